// Stand-in for net.minecraft.util.StringRepresentable, written for running the inka mod here; only what the mod uses.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
