// Stand-in for net.minecraft.client.player.AbstractClientPlayer, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level, GameProfile profile) {
		super(level, new BlockPos(0, 0, 0), 0, profile);
	}
}
