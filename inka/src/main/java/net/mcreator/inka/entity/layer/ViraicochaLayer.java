/*
 * Draws an extra glow pass over the Viraicocha model, but only while the synced DATA_phase value
 * equals 1. In that phase the model is rendered a second time with one of three sit-state glow
 * textures, picked from f_19797_, so the overlay animates on top of the base skin drawn by the
 * owning renderer.
 */
package net.mcreator.inka.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ViraicochaLayer extends GeoRenderLayer<ViraicochaEntity> {

    private static final ResourceLocation LAYER = new ResourceLocation("inka", "textures/entities/blank.png");

    public ViraicochaLayer(GeoRenderer<ViraicochaEntity> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, ViraicochaEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        if (animatable.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) == 1) {
            // Cycles through three glow textures, switching every 3 ticks
            String texture = "viraicocha_sit_state_" + (animatable.f_19797_ % 9/3 + 1);
            RenderType glow = RenderType.m_110488_(new ResourceLocation("inka", "textures/entities/" + texture + "_glow.png"));
            // Draws the default baked model rather than the bakedModel argument, with all four
            // colour components at 1.0F so the glow texture is not tinted.
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glow, bufferSource.m_6299_(glow), partialTick, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
