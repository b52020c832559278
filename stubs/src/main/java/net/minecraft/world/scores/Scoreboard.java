// Stand-in for net.minecraft.world.scores.Scoreboard, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

// Objectives with a score per scoreboard name, and teams with their members.
public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public Objective m_83477_(String name) {
		return this.objectives.get(name);
	}

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (this.objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		// Criteria, display name and render type are dropped here; the game's Objective keeps
		// them.
		Objective objective = new Objective();
		this.objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String name, Objective objective) {
		return this.scores.computeIfAbsent(name, k -> new HashMap<>()).computeIfAbsent(objective, k -> new Score());
	}

	public PlayerTeam m_83489_(String name) {
		return this.teams.get(name);
	}

	public PlayerTeam m_83492_(String name) {
		if (this.teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(name);
		this.teams.put(name, team);
		return team;
	}

	public boolean m_6546_(String name, PlayerTeam team) {
		PlayerTeam old = this.teamsByPlayer.put(name, team);
		if (old != null)
			old.m_6809_().remove(name);
		return team.m_6809_().add(name);
	}

	public PlayerTeam m_83500_(String name) {
		return this.teamsByPlayer.get(name);
	}
}
