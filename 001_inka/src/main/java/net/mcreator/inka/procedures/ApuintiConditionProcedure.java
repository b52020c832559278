package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ApuintiConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A value of 0 counts as not sitting. Non-living entities are read through the empty
		// stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("apuinti_sit") == 0) {
			return true;
		}
		return false;
	}
}
