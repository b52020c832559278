// Stand-in for net.minecraft.client.gui.screens.inventory.InventoryScreen, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	// Turns the entity toward the given angles for this one drawing, draws it through its renderer, and puts it back.
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		float bodyRot = entity.f_20883_, yRot = entity.m_146908_(), xRot = entity.m_146909_(), headRot = entity.f_20885_;
		entity.f_20883_ = 180.0F + angleX * 20.0F;
		entity.m_146922_(180.0F + angleX * 40.0F);
		entity.m_146926_(-angleY * 20.0F);
		entity.f_20885_ = entity.m_146908_();
		guiGraphics.lines.add("entity " + entity.getClass().getName() + " at " + x + "," + y + " scale " + scale + " body " + entity.f_20883_ + " yaw " + entity.m_146908_() + " pitch " + entity.m_146909_());
		for (String line : Minecraft.m_91087_().renderEntity(entity))
			guiGraphics.lines.add("  " + line);
		entity.f_20883_ = bodyRot;
		entity.m_146922_(yRot);
		entity.m_146926_(xRot);
		entity.f_20885_ = headRot;
	}
}
