// Stand-in for net.minecraft.network.chat.Component, written for running the inka mod here; only what the mod uses.
package net.minecraft.network.chat;

import net.minecraftforge.fml.ModLoader;

public interface Component {
	String getString();

	static Component m_237113_(String text) {
		return new Text(text, false);
	}

	// shown through the loaded en_us lang files; the key itself when no file names it
	static Component m_237115_(String key) {
		return new Text(key, true);
	}

	record Text(String text, boolean translatable) implements Component {
		@Override
		public String getString() {
			return translatable ? ModLoader.LANGUAGE.getOrDefault(text, text) : text;
		}

		@Override
		public String toString() {
			return getString();
		}
	}
}
