/*
 * Draws Incawarrior1Entity with GeckoLib's entity renderer and Incawarrior1Model, and sets the
 * inherited f_114477_ field to 0.5 once, when the renderer is built.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.Incawarrior1Entity;
import net.mcreator.inka.entity.model.Incawarrior1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Incawarrior1Renderer extends GeoEntityRenderer<Incawarrior1Entity> {
	public Incawarrior1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Incawarrior1Model());
		this.f_114477_ = 0.5f;
	}
}
