/*
 * Client screen for ApuintiguiMenu that draws a 176 by 166 textured panel, a translated label and
 * a living entity picked from the world by DisplayApuProcedure. The constructor copies the menu's
 * world and sets the panel size. m_7286_ fills the panel with the texture, and m_88315_ layers the
 * entity and then the m_280072_ output on top.
 */
package net.mcreator.inka.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.inka.procedures.DisplayApuProcedure;
import net.mcreator.inka.world.inventory.ApuintiguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ApuintiguiScreen extends AbstractContainerScreen<ApuintiguiMenu> {
	private final static HashMap<String, Object> guistate = ApuintiguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ApuintiguiScreen(ApuintiguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes also serve as the texture dimensions in m_7286_, so changing them
		// rescales the whole image rather than cropping it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("inka:textures/screens/apuintigui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_280273_ runs first, then the parent's drawing, then the entity,
		// and m_280072_ last so its output sits above everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure is re-run every frame, and a null or non-living result skips the entity.
		// The entity is drawn at (78, 73) from the panel corner at scale 25, turned by the atan of
		// the mouse offset over 40. For example, a mouse 40 pixels left of x 78 gives atan(1),
		// about 0.785.
		if (DisplayApuProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 78, this.f_97736_ + 73, 25, 0 + (float) Math.atan((this.f_97735_ + 78 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 23 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the player held in f_96541_.f_91074_ and returns true, so
		// the parent never sees that key. All other keys go to the parent.
		if (keyCode == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inka.apuintigui.label_apu_inti_inventory"), 42, 12, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
