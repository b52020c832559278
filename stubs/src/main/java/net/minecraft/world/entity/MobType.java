// Stand-in for net.minecraft.world.entity.MobType, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
