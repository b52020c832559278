/*
 * Gives GeckoLib the animation, geometry and texture file paths for HeadclavaEntity in the "inka"
 * namespace, and layers the entity's look angles onto the "head" bone every animation pass.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.HeadclavaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HeadclavaModel extends GeoModel<HeadclavaEntity> {
	/**
	 * Returns one fixed path whatever entity is passed; the model and texture getters behave the
	 * same way.
	 */
	@Override
	public ResourceLocation getAnimationResource(HeadclavaEntity entity) {
		return new ResourceLocation("inka", "animations/headclava.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HeadclavaEntity entity) {
		return new ResourceLocation("inka", "geo/headclava.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HeadclavaEntity entity) {
		return new ResourceLocation("inka", "textures/entities/headclava.png");
	}

	@Override
	public void setCustomAnimations(HeadclavaEntity animatable, long instanceId, AnimationState animationState) {
		// The head follows the look direction (degrees to radians).
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// The "head" bone from getBone is used unchecked, so the geo file has to include a bone
		// with that name.
		EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
		// Adds to whatever pitch the animation set; headPitch -20 gives -20 × π/180 ≈ -0.349 rad
		// about X.
		head.setRotX(head.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
		head.setRotY(head.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
	}
}
