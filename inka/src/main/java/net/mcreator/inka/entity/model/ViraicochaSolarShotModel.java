/*
 * Supplies the solar shot's fireball model, animation and texture, and on each animation pass
 * turns the fireball bone toward the entity's look direction. The look offset is added on top of
 * whatever rotation the animation has already set, and the step is skipped when the model has no
 * bone named fireball.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ViraicochaSolarShotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ViraicochaSolarShotModel extends GeoModel<ViraicochaSolarShotEntity> {
    @Override
    public ResourceLocation getAnimationResource(ViraicochaSolarShotEntity entity) {
        return new ResourceLocation("inka", "animations/fireball.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ViraicochaSolarShotEntity entity) {
        return new ResourceLocation("inka", "geo/fireball.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ViraicochaSolarShotEntity entity) {
        return new ResourceLocation("inka", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ViraicochaSolarShotEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone fireball = this.getAnimationProcessor().getBone("fireball");

        if (fireball != null) {
            // Pitch and yaw arrive in degrees. Multiplying by PI / 180 turns, for example, a
            // netHeadYaw of 90 into about 1.571 rad, which is added to the bone's Y rotation.
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            fireball.setRotX(fireball.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
            fireball.setRotY(fireball.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
        }
    }
}
