// Stand-in for net.minecraft.client.gui.screens.inventory.MenuAccess, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
	T m_6262_();
}
