/*
 * Adds a glow pass to the sun entity by rendering its default baked model a second time with the
 * fixed big_sun_glow texture held in LAYER. It does this on every render call, with no state
 * check.
 */
package net.mcreator.inka.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.inka.entity.ViraicochaSunEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ViraicochaSunLayer extends GeoRenderLayer<ViraicochaSunEntity> {

    /**
     * Built once and shared by every render call, since the sun's glow texture does not depend on
     * entity state.
     */
    private static final ResourceLocation LAYER = new ResourceLocation("inka", "textures/entities/big_sun_glow.png");

    public ViraicochaSunLayer(GeoRenderer<ViraicochaSunEntity> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, ViraicochaSunEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        RenderType glow = RenderType.m_234338_(LAYER);
        // reRender receives a vertex consumer fetched from bufferSource for the glow type, so this
        // second pass writes into that type's buffer rather than into the buffer argument.
        getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glow, bufferSource.m_6299_(glow), partialTick, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
