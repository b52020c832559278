// Stand-in for software.bernie.geckolib.model.GeoModel, written for running the inka mod here; only what the mod uses.
// Geo and animation files are read from assets/<namespace>/<path> on the classpath; a missing one fails.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new HashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		// Each location is parsed once, on first use, into a static map that every GeoModel shares
		// for the life of the process; GeckoLib fills its model cache when resources reload
		// instead.
		BakedGeoModel model = MODELS.computeIfAbsent(location, l -> BakedGeoModel.read(read(l, "Unable to find model file: ")));
		processor.setActiveModel(model.bones());
		return model;
	}

	public Animation getAnimation(T animatable, String name) {
		return ANIMATIONS.computeIfAbsent(getAnimationResource(animatable), l -> {
			Map<String, Animation> animations = new HashMap<>();
			for (Map.Entry<String, JsonElement> e : read(l, "Unable to find animation file: ").getAsJsonObject("animations").entrySet()) {
				JsonObject o = e.getValue().getAsJsonObject();
				JsonElement loop = o.get("loop");
				Animation.LoopType type = loop == null ? Animation.LoopType.PLAY_ONCE
						: loop.getAsJsonPrimitive().isBoolean() ? (loop.getAsBoolean() ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE)
						: Animation.LoopType.valueOf(loop.getAsString().toUpperCase());
				// A missing animation_length gives 0 here, so such a stage ends at once unless it
				// loops or holds; GeckoLib works the length out from the keyframes instead.
				animations.put(e.getKey(), new Animation(e.getKey(), o.has("animation_length") ? o.get("animation_length").getAsDouble() : 0, type));
			}
			return animations;
		}).get(name);
	}

	// One frame: bones back to rest, each controller picks and advances its animation, then the model's own changes.
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		BakedGeoModel model = getBakedModel(getModelResource(animatable));
		for (GeoBone bone : model.bones().values())
			bone.reset();
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		double tick = animatable.getTick(animatable) + animationState.getPartialTick();
		for (AnimationController<T> controller : manager.getAnimationControllers())
			controller.process(this, animationState, tick);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	private static JsonObject read(ResourceLocation location, String missing) {
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_());
		if (in == null)
			throw new RuntimeException(missing + location);
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (java.io.IOException e) {
			throw new RuntimeException(missing + location, e);
		}
	}
}
