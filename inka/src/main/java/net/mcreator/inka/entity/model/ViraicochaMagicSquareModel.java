/*
 * Supplies GeckoLib with the file paths for ViraicochaMagicSquareEntity and, on each animation
 * pass, adds the entity's pitch and yaw onto the "square" bone's animated rotation.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ViraicochaMagicSquareEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Turns the "square" bone to the entity's facing, so pitch 90 lays it flat.
 */
public class ViraicochaMagicSquareModel extends GeoModel<ViraicochaMagicSquareEntity> {
    /**
     * Paths do not follow the class name: magic_square files for animation and geometry,
     * shield_viraicocha_1 for the texture, all under "inka".
     */
    @Override
    public ResourceLocation getAnimationResource(ViraicochaMagicSquareEntity entity) {
        return new ResourceLocation("inka", "animations/magic_square.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ViraicochaMagicSquareEntity entity) {
        return new ResourceLocation("inka", "geo/magic_square.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ViraicochaMagicSquareEntity entity) {
        return new ResourceLocation("inka", "textures/entities/shield_viraicocha_1.png");
    }

    @Override
    public void setCustomAnimations(ViraicochaMagicSquareEntity animatable, long instanceId, AnimationState animationState) {
        // Looked up by name on every pass; the result may be absent, hence the check below.
        CoreGeoBone square = this.getAnimationProcessor().getBone("square");

        // Without a "square" bone the pass leaves the model as animated instead of failing.
        if (square != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Added to the keyframed pitch; headPitch 45 adds 45 × π/180 ≈ 0.785 rad about X.
            square.setRotX(square.getRotX() + (entityData.headPitch() * ((float) Math.PI / 180F)));
            // Same for yaw; netHeadYaw -90 adds about -1.571 rad about Y.
            square.setRotY(square.getRotY() + (entityData.netHeadYaw() * ((float) Math.PI / 180F)));
        }
    }
}
