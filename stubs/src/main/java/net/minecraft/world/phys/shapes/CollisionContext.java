// Stand-in for net.minecraft.world.phys.shapes.CollisionContext, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	static CollisionContext m_82749_() {
		return EMPTY;
	}
}
