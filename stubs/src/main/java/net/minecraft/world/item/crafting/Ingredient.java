// Stand-in for net.minecraft.world.item.crafting.Ingredient, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Ingredient {
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient m_43927_(ItemStack... items) {
		return new Ingredient(List.of(items));
	}

	public ItemStack[] m_43908_() {
		return items.toArray(new ItemStack[0]);
	}
}
