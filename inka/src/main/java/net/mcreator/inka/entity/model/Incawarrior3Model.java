/*
 * Gives GeckoLib the animation, geometry and texture paths for Incawarrior3Entity under the "inka"
 * namespace, then each animation pass adds the entity's look angles to the "head" bone.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.Incawarrior3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class Incawarrior3Model extends GeoModel<Incawarrior3Entity> {
	/**
	 * Constant paths shared by all instances; the entity argument goes unused in all three
	 * getters.
	 */
	@Override
	public ResourceLocation getAnimationResource(Incawarrior3Entity entity) {
		return new ResourceLocation("inka", "animations/incawarrior_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Incawarrior3Entity entity) {
		return new ResourceLocation("inka", "geo/incawarrior_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Incawarrior3Entity entity) {
		return new ResourceLocation("inka", "textures/entities/incawarrior_3.png");
	}

	@Override
	public void setCustomAnimations(Incawarrior3Entity animatable, long instanceId, AnimationState animationState) {
		// The head follows the look direction (degrees to radians).
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// No null check follows getBone, so the incawarrior_3 geo file must include a "head" bone.
		EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
		head.setRotX(head.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
		// Keeps the animated yaw and adds the look offset; netHeadYaw 180 adds 180 × π/180 = π ≈
		// 3.142 rad about Y.
		head.setRotY(head.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
	}
}
