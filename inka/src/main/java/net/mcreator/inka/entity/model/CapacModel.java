/*
 * Supplies GeckoLib with CapacEntity's animation, geometry and texture files from the "inka"
 * namespace, and each animation pass turns the "head" bone by the entity's look angles.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.CapacEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CapacModel extends GeoModel<CapacEntity> {
	/**
	 * The entity argument is ignored here and in the two getters below, so every instance shares
	 * one set of files.
	 */
	@Override
	public ResourceLocation getAnimationResource(CapacEntity entity) {
		return new ResourceLocation("inka", "animations/capac.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CapacEntity entity) {
		return new ResourceLocation("inka", "geo/capac.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CapacEntity entity) {
		return new ResourceLocation("inka", "textures/entities/capac.png");
	}

	@Override
	public void setCustomAnimations(CapacEntity animatable, long instanceId, AnimationState animationState) {
		// The head follows the look direction (degrees to radians).
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// The "head" bone is used without a null check, so the geo file must contain a bone by
		// that name.
		EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
		head.setRotX(head.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
		// Offsets the animated yaw rather than overwriting it; netHeadYaw -45 adds -45 × π/180 ≈
		// -0.785 rad about Y.
		head.setRotY(head.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
	}
}
