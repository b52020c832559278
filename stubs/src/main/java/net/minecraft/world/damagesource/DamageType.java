// Stand-in for net.minecraft.world.damagesource.DamageType, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
	public String m_269150_() {
		return f_268677_;
	}
}
