// Stand-in for net.minecraft.client.gui.Font, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.gui;

public class Font {
	// Every glyph is taken as 5 pixels wide plus 1 of spacing.
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
