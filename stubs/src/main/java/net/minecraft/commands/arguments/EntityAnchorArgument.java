// Stand-in for net.minecraft.commands.arguments.EntityAnchorArgument, written for running the inka mod here; only what the mod uses.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	// The point of an entity that looks or is looked at: its feet or its eyes.
	public enum Anchor {
		FEET, EYES;

		public Vec3 m_90377_(Entity entity) {
			return new Vec3(entity.m_20185_(), this == EYES ? entity.m_20188_() : entity.m_20186_(), entity.m_20189_());
		}
	}
}
