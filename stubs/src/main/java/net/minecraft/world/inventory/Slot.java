// Stand-in for net.minecraft.world.inventory.Slot, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

// stand-in: a slot shows one of the player's main inventory stacks
public class Slot {
	private final Inventory inventory;
	private final int index;
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Inventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public ItemStack m_7993_() {
		return inventory.f_35974_.get(index);
	}
}
