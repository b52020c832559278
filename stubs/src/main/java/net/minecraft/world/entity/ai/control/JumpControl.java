// Stand-in for net.minecraft.world.entity.ai.control.JumpControl, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// A jump asked for during the AI step is handed to the mob's jumping flag on tick.
public class JumpControl {
	private final Mob mob;
	private boolean jump;

	public JumpControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24901_() {
		this.jump = true;
	}

	public void m_8124_() {
		this.mob.m_6862_(this.jump);
		this.jump = false;
	}
}
