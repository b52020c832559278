/*
 * Supplies the solar beam's geo model, animation and texture, and on each animation pass stretches
 * and aims its laser bone. The bone's Z scale follows the synced DATA_laser_length value, and its
 * pitch and yaw follow the entity's look angles. When the model has no bone named laser, the
 * custom step is skipped.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ViraicochaSolarBeamEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ViraicochaSolarBeamModel extends GeoModel<ViraicochaSolarBeamEntity> {
    @Override
    public ResourceLocation getAnimationResource(ViraicochaSolarBeamEntity entity) {
        return new ResourceLocation("inka", "animations/sun_entity.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ViraicochaSolarBeamEntity entity) {
        return new ResourceLocation("inka", "geo/sun_entity.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ViraicochaSolarBeamEntity entity) {
        return new ResourceLocation("inka", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ViraicochaSolarBeamEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone laser = this.getAnimationProcessor().getBone("laser");

        if (laser != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Stretches the laser bone to the synced beam length
            laser.setScaleZ(animatable.m_20088_().m_135370_(ViraicochaSolarBeamEntity.DATA_laser_length) / 16.9F);
            // Rotation is set outright instead of added to the animated value, so any X or Y
            // rotation the animation puts on the laser bone is replaced. A headPitch of -30
            // degrees becomes about -0.524 rad.
            laser.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
            laser.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }
}
