// Stand-in for net.minecraft.world.level.block.state.properties.SlabType, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
	BOTTOM, TOP, DOUBLE;

	public String m_7912_() {
		return name().toLowerCase();
	}
}
