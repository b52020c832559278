/*
 * Overlays the magic square entity with a shield texture chosen from f_19797_, so the shield steps
 * through numbered frames as that value rises. Unlike the sit-state glow, it runs on every render
 * call with no condition, redrawing the default baked model with the chosen frame.
 */
package net.mcreator.inka.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.inka.entity.ViraicochaMagicSquareEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ViraicochaMagicSquareLayer extends GeoRenderLayer<ViraicochaMagicSquareEntity> {

    private static final ResourceLocation LAYER = new ResourceLocation("inka", "textures/entities/shield_viraicocha_1.png");

    public ViraicochaMagicSquareLayer(GeoRenderer<ViraicochaMagicSquareEntity> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, ViraicochaMagicSquareEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // Advances through the shield frames with entity age, stopping at frame 20
        String texture = "shield_viraicocha_" + (int) Mth.m_14036_(animatable.f_19797_ * 0.67F, 1.0F, 20.0F);

        // A new ResourceLocation and render type are built on each call, because the frame name
        // changes as f_19797_ advances.
        RenderType glow = RenderType.m_234338_(new ResourceLocation("inka", "textures/entities/" + texture + ".png"));
        getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glow, bufferSource.m_6299_(glow), partialTick, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
