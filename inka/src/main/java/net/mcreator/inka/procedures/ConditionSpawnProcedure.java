/*
 * Returns true only when no CapacEntity is found in a very large box around the given point.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.CapacEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ConditionSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The box is built by m_165882_ from the point and 10000 on each axis, and the predicate
		// accepts every entity, so any CapacEntity in range blocks the spawn.
		if (world.m_6443_(CapacEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10000, 10000, 10000), e -> true).isEmpty()) {
			return true;
		}
		return false;
	}
}
