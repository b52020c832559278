/*
 * Draws Incawarrior3Entity with GeckoLib's entity renderer and Incawarrior3Model, and sets the
 * inherited f_114477_ field to 0.5 once, when the renderer is built.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.Incawarrior3Entity;
import net.mcreator.inka.entity.model.Incawarrior3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Incawarrior3Renderer extends GeoEntityRenderer<Incawarrior3Entity> {
	public Incawarrior3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Incawarrior3Model());
		this.f_114477_ = 0.5f;
	}
}
