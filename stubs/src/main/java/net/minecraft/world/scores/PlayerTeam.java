// Stand-in for net.minecraft.world.scores.PlayerTeam, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.scores;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam {
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();

	public PlayerTeam(String name) {
		this.name = name;
	}

	public String m_5758_() {
		return this.name;
	}

	public Set<String> m_6809_() {
		return this.players;
	}
}
