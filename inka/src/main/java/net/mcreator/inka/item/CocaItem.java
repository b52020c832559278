/*
 * A plain item built from properties 64 and Rarity.COMMON; it overrides nothing.
 */
package net.mcreator.inka.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CocaItem extends Item {
	public CocaItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
