// Stand-in for net.minecraft.server.level.ServerBossEvent, written for running the inka mod here; only what the mod uses.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.server.Recorder;
import net.minecraft.world.BossEvent;

// The bar shown to its players; joins, leaves and progress changes are recorded.
public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	@Override
	public void m_142711_(float progress) {
		if (progress != this.progress) {
			super.m_142711_(progress);
			Recorder.record("bossbar " + this.name.getString() + " progress " + progress);
		}
	}

	public void m_6543_(ServerPlayer player) {
		if (this.players.add(player))
			Recorder.record("bossbar " + this.name.getString() + " " + this.color + " " + this.overlay + " add player " + player.m_19879_() + " progress " + this.progress);
	}

	public void m_6539_(ServerPlayer player) {
		if (this.players.remove(player))
			Recorder.record("bossbar " + this.name.getString() + " remove player " + player.m_19879_());
	}
}
