// Stand-in for net.minecraft.world.effect.MobEffect, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.effect;

public class MobEffect {
	private final String descriptionId;

	protected MobEffect(String descriptionId) {
		this.descriptionId = descriptionId;
	}

	public String toString() {
		return descriptionId;
	}
}
