/*
 * Draws ApuintiEntity with GeckoLib's entity renderer and ApuintiModel, and sets the inherited
 * f_114477_ field to 0.6 once, when the renderer is built.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.ApuintiEntity;
import net.mcreator.inka.entity.model.ApuintiModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ApuintiRenderer extends GeoEntityRenderer<ApuintiEntity> {
	public ApuintiRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ApuintiModel());
		this.f_114477_ = 0.6f;
	}
}
