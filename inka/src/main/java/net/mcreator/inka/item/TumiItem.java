/*
 * Defines a plain item, passing 64 to m_41487_ with Rarity.COMMON and adding no behavior.
 */
package net.mcreator.inka.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TumiItem extends Item {
	public TumiItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
