/*
 * Gives GeckoLib the animation, geometry and texture paths for Incawarrior1Entity under the "inka"
 * namespace, then each animation pass adds the entity's look angles to the "head" bone.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.Incawarrior1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class Incawarrior1Model extends GeoModel<Incawarrior1Entity> {
	/**
	 * Fixed paths: the entity argument is not read here or in the other two resource getters.
	 */
	@Override
	public ResourceLocation getAnimationResource(Incawarrior1Entity entity) {
		return new ResourceLocation("inka", "animations/incawarrior_1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Incawarrior1Entity entity) {
		return new ResourceLocation("inka", "geo/incawarrior_1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Incawarrior1Entity entity) {
		return new ResourceLocation("inka", "textures/entities/incawarrior_1.png");
	}

	@Override
	public void setCustomAnimations(Incawarrior1Entity animatable, long instanceId, AnimationState animationState) {
		// The head follows the look direction (degrees to radians).
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// getBone's result is not checked for null, so the incawarrior_1 geo file needs a "head"
		// bone.
		EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
		head.setRotX(head.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
		// The yaw offset is added on top of the keyframed rotation; netHeadYaw 60 contributes 60 ×
		// π/180 ≈ 1.047 rad about Y.
		head.setRotY(head.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
	}
}
