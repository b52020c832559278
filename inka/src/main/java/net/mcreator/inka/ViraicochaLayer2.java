/*
 * While the entity's DATA_charging flag is set, draws the baked model a second time with a
 * scrolling texture render type. The texture file is picked from f_19797_, so the image in use
 * cycles as that value changes.
 */
package net.mcreator.inka;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ViraicochaLayer2 extends GeoRenderLayer<ViraicochaEntity> {
    private static final ResourceLocation LAYER = new ResourceLocation("inka", "textures/entities/viraicocha_energy_layer.png");

    public ViraicochaLayer2(GeoRenderer<ViraicochaEntity> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void render(PoseStack poseStack, ViraicochaEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
                       MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        if (animatable.m_20088_().m_135370_(ViraicochaEntity.DATA_charging)) {
            // partialTick is added so the scroll offsets vary between whole f_19797_ values.
            float age = animatable.f_19797_ + partialTick;
            // The suffix is m_14040_ of f_19797_ % 7 - 3, which for a non-negative f_19797_ is
            // taken from -3 to 3 and repeats every 7. Both offsets are age * 0.01 % 1, so age
            // 150.5 gives 0.505, and the offsets wrap every 100 units of age.
            RenderType glowRenderType = RenderType.m_110436_(new ResourceLocation("inka", "textures/entities/viraicocha_energy_layer" + Mth.m_14040_(animatable.f_19797_ % 7 - 3) + ".png"), age * 0.01F % 1, age * 0.01F % 1);
            // The second pass uses the incoming packedLight, the overlay constant f_118083_ and
            // colour factors of 1.
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
    }
}
