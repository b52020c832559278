// Stand-in for net.minecraft.world.item.SwordItem, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final float attackDamage;

	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.m_41487_(1));
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	// the damage this sword adds to a hit
	public float m_43299_() {
		return attackDamage;
	}
}
