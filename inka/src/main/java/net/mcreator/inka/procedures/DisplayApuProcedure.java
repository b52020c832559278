/*
 * Builds a new ApuintiEntity of the APUINTI type when the accessor is a Level, and returns null
 * otherwise. This method does not add the entity to the world.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ApuintiEntity;
import net.mcreator.inka.init.InkaModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DisplayApuProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new ApuintiEntity(InkaModEntities.APUINTI.get(), _level) : null;
	}
}
