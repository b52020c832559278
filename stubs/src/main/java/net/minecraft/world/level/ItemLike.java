// Stand-in for net.minecraft.world.level.ItemLike, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
