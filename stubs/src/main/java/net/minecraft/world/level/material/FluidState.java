// Stand-in for net.minecraft.world.level.material.FluidState, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid type;

	FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid m_76152_() {
		return type;
	}
}
