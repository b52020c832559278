/*
 * Points the sun projectile at the mini_sun geo model and animation file, and builds its texture
 * path from the name returned by the entity's getTexture(). No bones are adjusted after animation.
 */
package net.mcreator.inka.entity.model;

import net.mcreator.inka.entity.ViraicochaSunProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ViraicochaSunProjectileModel extends GeoModel<ViraicochaSunProjectileEntity> {
    @Override
    public ResourceLocation getAnimationResource(ViraicochaSunProjectileEntity entity) {
        return new ResourceLocation("inka", "animations/mini_sun.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ViraicochaSunProjectileEntity entity) {
        return new ResourceLocation("inka", "geo/mini_sun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ViraicochaSunProjectileEntity entity) {
        // The path is rebuilt on every call, so a change in the name returned by getTexture() is
        // used the next time the texture is requested.
        return new ResourceLocation("inka", "textures/entities/" + entity.getTexture() + ".png");
    }
}
