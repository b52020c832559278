/*
 * Supplies the Viraicocha entity's geo model, animation file and texture, and after animation
 * applies look rotation to the bones named head and all. The synced DATA_phase value picks the
 * mode: in phase 0 only the head follows the look direction, while in any other phase the turn is
 * split evenly between the whole body and the head. Look angles arrive in degrees and are turned
 * into radians by multiplying by PI / 180.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ViraicochaModel extends GeoModel<ViraicochaEntity> {
    @Override
    public ResourceLocation getAnimationResource(ViraicochaEntity entity) {
        return new ResourceLocation("inka", "animations/viraicocha.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ViraicochaEntity entity) {
        return new ResourceLocation("inka", "geo/viraicocha.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ViraicochaEntity entity) {
        // The texture file name comes from the entity's getTexture(), so the skin can change per
        // entity while the model and animations stay fixed.
        return new ResourceLocation("inka", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ViraicochaEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        CoreGeoBone whole = this.getAnimationProcessor().getBone("all");
        EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        if (animatable.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) == 0) {
            whole.setRotX(whole.getRotX());
            whole.setRotY(whole.getRotY());
            head.setRotX(head.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
            head.setRotY(head.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
        } else {
            // Outside phase 0 the look rotation is split between the whole body and the head
            whole.setRotX(whole.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F))/2);
            whole.setRotY(whole.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F))/2);
            head.setRotX(head.getRotX() + ((entityData.headPitch() * ((float) Math.PI / 180F))/2));
            head.setRotY(head.getRotY() + ((entityData.netHeadYaw() * ((float) Math.PI / 180F))/2));
        }
        
    }
}
