// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;
	// Stand-in: what a render call noted beyond its vertices (scale, animations, layers, worn models); read and cleared by Minecraft.
	public final List<String> notes = new ArrayList<>();

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public float shadowRadius() {
		return f_114477_;
	}

	// The stand-in draws no name tags, so the base draws nothing.
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
	}

	public abstract ResourceLocation m_5478_(T entity);
}
