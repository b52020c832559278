// Stand-in for software.bernie.geckolib.core.animation.AnimationController, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.core.animation;

import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final int transitionLength;
	private final AnimationStateHandler<T> stateHandler;
	private State animationState = State.STOPPED;
	private RawAnimation currentRawAnimation;
	private boolean needsAnimationReload;
	private double tick, startTick;
	private String playing;
	private GeoModel<T> model;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	// The next setAnimation starts over even if it names the animation already set.
	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (!needsAnimationReload && animation.equals(currentRawAnimation))
			return;
		for (RawAnimation.Stage stage : animation.getAnimationStages()) {
			if (model.getAnimation(animatable, stage.animationName()) == null) {
				System.err.println("[GeckoLib] Could not find animation: '" + stage.animationName() + "' for " + animatable.getClass().getSimpleName());
				stop();
				return;
			}
		}
		currentRawAnimation = animation;
		startTick = tick;
		animationState = transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
		needsAnimationReload = false;
	}

	private void stop() {
		animationState = State.STOPPED;
		currentRawAnimation = null;
		playing = null;
	}

	// One frame: asks the handler what to play, then works out which stage plays at this tick.
	public void process(GeoModel<T> model, AnimationState<T> state, double tick) {
		this.model = model;
		this.tick = tick;
		state.setController(this);
		if (stateHandler.handle(state) == PlayState.STOP) {
			stop();
			return;
		}
		if (currentRawAnimation == null || animationState == State.STOPPED)
			return;
		double time = tick - startTick;
		if (animationState == State.TRANSITIONING) {
			if (time < transitionLength)
				return;
			animationState = State.RUNNING;
		}
		// Only the current stage is worked out here; unlike GeckoLib, no keyframe is read or
		// applied, so an animation file never moves a bone, and a transition eases nothing.
		time -= transitionLength;
		List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
		for (int i = 0; i < stages.size(); i++) {
			RawAnimation.Stage stage = stages.get(i);
			Animation animation = model.getAnimation(animatable, stage.animationName());
			Animation.LoopType loop = stage.loopType() == Animation.LoopType.DEFAULT ? animation.loopType() : stage.loopType();
			double length = animation.length() * 20;
			playing = stage.animationName();
			if (loop == Animation.LoopType.LOOP || loop == Animation.LoopType.HOLD_ON_LAST_FRAME && i == stages.size() - 1 || time < length)
				return;
			time -= length;
		}
		animationState = State.STOPPED;
	}

	// Stand-in: what this controller plays, for the console.
	public String describe() {
		return "animation " + name + ": " + (playing == null ? "none" : playing) + " (" + animationState.name().toLowerCase() + ")";
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
