/*
 * Draws CapacEntity with GeckoLib's entity renderer and CapacModel, and sets the inherited
 * f_114477_ field to 0.6 once, when the renderer is built.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.CapacEntity;
import net.mcreator.inka.entity.model.CapacModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CapacRenderer extends GeoEntityRenderer<CapacEntity> {
	public CapacRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CapacModel());
		this.f_114477_ = 0.6f;
	}
}
