// Stand-in for net.minecraft.world.level.block.state.properties.Half, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum Half implements StringRepresentable {
	BOTTOM, TOP;

	public String m_7912_() {
		return name().toLowerCase();
	}
}
