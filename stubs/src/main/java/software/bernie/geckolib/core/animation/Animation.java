// Stand-in for software.bernie.geckolib.core.animation.Animation, written for running the inka mod here: an animation's name, length in seconds and loop type, as read from its file.
package software.bernie.geckolib.core.animation;

public record Animation(String name, double length, LoopType loopType) {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
