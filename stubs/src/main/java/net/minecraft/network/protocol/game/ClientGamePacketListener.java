// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener, written for running the inka mod here; only what the mod uses.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
