/*
 * Points the sun entity at its big_sun geo model and animation file, and takes the texture name
 * from the entity so its skin can vary. It adds no custom bone animation.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ViraicochaSunEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ViraicochaSunModel extends GeoModel<ViraicochaSunEntity> {
    @Override
    public ResourceLocation getAnimationResource(ViraicochaSunEntity entity) {
        return new ResourceLocation("inka", "animations/big_sun.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ViraicochaSunEntity entity) {
        return new ResourceLocation("inka", "geo/big_sun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ViraicochaSunEntity entity) {
        // Resolves to textures/entities/ plus the returned name plus .png under the inka
        // namespace.
        return new ResourceLocation("inka", "textures/entities/" + entity.getTexture() + ".png");
    }
}
