// Stand-in for software.bernie.geckolib.core.animation.AnimationProcessor, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.core.animation;

import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private Map<String, ? extends CoreGeoBone> bones = Map.of();

	public void setActiveModel(Map<String, ? extends CoreGeoBone> bones) {
		this.bones = bones;
	}

	public CoreGeoBone getBone(String boneName) {
		return bones.get(boneName);
	}
}
