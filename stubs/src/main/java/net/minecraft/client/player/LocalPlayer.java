// Stand-in for net.minecraft.client.player.LocalPlayer, written for running the inka mod here; only what the mod uses.
// The client shares the stand-in server's world, so this player mirrors the server player's inventory.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;
	private final ServerPlayer server;

	public LocalPlayer(Minecraft minecraft, ServerPlayer server) {
		super(server.m_9236_(), server.m_36316_());
		this.minecraft = minecraft;
		this.server = server;
	}

	@Override
	public Inventory m_150109_() {
		return server.m_150109_();
	}

	// Closes the screen on the client, then the container on the server, as the close packet does.
	@Override
	public void m_6915_() {
		minecraft.m_91152_(null);
		this.f_36096_ = this.f_36095_;
		server.m_6915_();
	}
}
