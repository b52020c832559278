// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean shares(Entry other) {
			return !Collections.disjoint(this.goal.m_7684_(), other.goal.m_7684_());
		}
	}

	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < this.goals.size() && this.goals.get(i).priority <= priority)
			i++;
		this.goals.add(i, new Entry(priority, goal));
	}

	// One AI step: stop goals that may not continue, start usable goals whose flags no running goal of
	// the same or a higher priority holds (taking the flags from lower ones), then tick the running goals.
	public void m_25373_() {
		for (Entry e : this.goals) {
			if (e.running && !e.goal.m_8045_()) {
				e.running = false;
				e.goal.m_8041_();
			}
		}
		for (Entry e : this.goals) {
			if (e.running || this.blocked(e) || !e.goal.m_8036_())
				continue;
			for (Entry o : this.goals) {
				if (o.running && o.shares(e)) {
					o.running = false;
					o.goal.m_8041_();
				}
			}
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : this.goals) {
			if (e.running)
				e.goal.m_8037_();
		}
	}

	private boolean blocked(Entry e) {
		for (Entry o : this.goals) {
			if (o.running && o.priority <= e.priority && o.shares(e))
				return true;
		}
		return false;
	}
}
