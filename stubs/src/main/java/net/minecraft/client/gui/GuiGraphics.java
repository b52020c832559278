// Stand-in for net.minecraft.client.gui.GuiGraphics, written for running the inka mod here; only what the mod uses. Records what is drawn, at screen positions.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	public final List<String> lines = new ArrayList<>();

	public PoseStack m_280168_() {
		return pose;
	}

	private String at(int x, int y) {
		// Minecraft's GuiGraphics draws; this stub only records a line, with the point mapped
		// through the top pose and cut to whole pixels.
		Vector3f p = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
		return (int) p.x + "," + (int) p.y;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		float[] c = RenderSystem.shaderColor;
		lines.add("blit " + texture + " at " + at(x, y) + " size " + width + "x" + height + " from " + (int) u + "," + (int) v + " of " + texWidth + "x" + texHeight
				+ (RenderSystem.blend ? " blended" : "") + " color " + c[0] + "," + c[1] + "," + c[2] + "," + c[3]);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		String s = text.getString();
		lines.add("text \"" + s + "\" at " + at(x, y) + " color " + String.format("#%06x", color & 0xFFFFFF) + (shadow ? " shadowed" : ""));
		return x + font.m_92895_(s) + (shadow ? 1 : 0);
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		lines.add("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_() + " at " + at(x, y));
	}

	public void m_280153_(Font font, ItemStack stack, int x, int y) {
		lines.add("tooltip " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " at " + at(x, y));
	}

	public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		lines.add("gradient " + at(x1, y1) + " to " + at(x2, y2) + String.format(" #%08x to #%08x", colorFrom, colorTo));
	}
}
