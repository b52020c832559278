// Stand-in for net.minecraft.world.level.storage.loot.LootParams, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
	public static class Builder {
		// the level the loot rolls in (the stand-in rolls no loot tables)
		final ServerLevel level;

		public Builder(ServerLevel level) {
			this.level = level;
		}
	}
}
