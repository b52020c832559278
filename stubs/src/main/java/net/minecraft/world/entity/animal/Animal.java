// Stand-in for net.minecraft.world.entity.animal.Animal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	// breeding food; breeding itself is not part of the stand-in
	public abstract boolean m_6898_(ItemStack stack);
}
