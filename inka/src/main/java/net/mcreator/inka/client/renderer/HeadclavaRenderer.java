/*
 * Draws HeadclavaEntity with GeckoLib's entity renderer and HeadclavaModel, and sets the inherited
 * f_114477_ field to 1.0, larger than the other mobs' value.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.HeadclavaEntity;
import net.mcreator.inka.entity.model.HeadclavaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HeadclavaRenderer extends GeoEntityRenderer<HeadclavaEntity> {
	public HeadclavaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HeadclavaModel());
		this.f_114477_ = 1.0f;
	}
}
