/*
 * Supplies GeckoLib with the animation, geometry and texture files for ApuintiEntity from the
 * "inka" namespace, and on each animation pass adds the entity's look angles onto its "head" bone.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ApuintiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ApuintiModel extends GeoModel<ApuintiEntity> {
	/**
	 * Same file for every entity; the argument is not consulted, as in the two getters below.
	 */
	@Override
	public ResourceLocation getAnimationResource(ApuintiEntity entity) {
		return new ResourceLocation("inka", "animations/apuinti.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ApuintiEntity entity) {
		return new ResourceLocation("inka", "geo/apuinti.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ApuintiEntity entity) {
		return new ResourceLocation("inka", "textures/entities/apuinti.png");
	}

	@Override
	public void setCustomAnimations(ApuintiEntity animatable, long instanceId, AnimationState animationState) {
		// The head follows the look direction (degrees to radians).
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// getBone's result is used without a null check, so the geo file must define a bone named
		// "head".
		EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
		// Adds to the rotation the animation already set instead of replacing it; headPitch 30
		// adds 30 × π/180 ≈ 0.524 rad about X.
		head.setRotX(head.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
		head.setRotY(head.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
	}
}
