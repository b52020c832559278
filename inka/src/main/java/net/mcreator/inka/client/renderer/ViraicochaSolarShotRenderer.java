/*
 * Draws ViraicochaSolarShotEntity with GeckoLib and ViraicochaSolarShotModel, taking its render
 * type from the entity's own texture rather than from the texture argument passed in.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.ViraicochaSolarShotEntity;
import net.mcreator.inka.entity.model.ViraicochaSolarShotModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * The shot has no visual scale procedure, so it is drawn at scale 1.
 */
public class ViraicochaSolarShotRenderer extends GeoEntityRenderer<ViraicochaSolarShotEntity> {
	public ViraicochaSolarShotRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ViraicochaSolarShotModel());
	}

	@Override
	public RenderType getRenderType(ViraicochaSolarShotEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// RenderType.m_110473_ is built anew from m_5478_ on each call; the texture, bufferSource
		// and partialTick parameters go unused.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
