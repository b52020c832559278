/*
 * Draws Incawarrior2Entity with GeckoLib's entity renderer and Incawarrior2Model, and sets the
 * inherited f_114477_ field to 0.5 once, when the renderer is built.
 */
package net.mcreator.inka.client.renderer;

import net.mcreator.inka.entity.Incawarrior2Entity;
import net.mcreator.inka.entity.model.Incawarrior2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Incawarrior2Renderer extends GeoEntityRenderer<Incawarrior2Entity> {
	public Incawarrior2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Incawarrior2Model());
		this.f_114477_ = 0.5f;
	}
}
