/*
 * Draws ViraicochaSolarBeamEntity through GeckoLib with ViraicochaSolarBeamModel and no extra
 * layers, rescaling it every render from ViraicochaSolarBeamEntityVisualScaleProcedure. Its render
 * type comes from the entity's own texture, and the procedure's double result is cast to float and
 * stored in scaleHeight and scaleWidth before the parent's preRender uses them.
 */
package net.mcreator.inka.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.inka.entity.ViraicochaSolarBeamEntity;
import net.mcreator.inka.entity.model.ViraicochaSolarBeamModel;
import net.mcreator.inka.procedures.ViraicochaSolarBeamEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ViraicochaSolarBeamRenderer extends GeoEntityRenderer<ViraicochaSolarBeamEntity> {
	public ViraicochaSolarBeamRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ViraicochaSolarBeamModel());
	}

	@Override
	public RenderType getRenderType(ViraicochaSolarBeamEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture, bufferSource and partialTick arguments are unused; RenderType.m_110473_ is
		// built fresh from m_5478_ on each call.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, ViraicochaSolarBeamEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// The visual scale procedure sizes the model on every frame.
		float scale = (float) ViraicochaSolarBeamEntityVisualScaleProcedure.execute(entity);
		// One value drives both fields, so the beam never stretches on one axis alone; a result of
		// 0.5 halves it everywhere. The assignment must come before super.preRender.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
