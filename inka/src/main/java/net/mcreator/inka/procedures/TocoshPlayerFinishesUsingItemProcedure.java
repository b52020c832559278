/*
 * Applies four effects to a living entity that finishes using the item and clears seven others.
 * Each added effect is a MobEffectInstance of 200 ticks at amplifier 1 with both flags false, and
 * it is added only when the entity's level returns false from m_5776_.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TocoshPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		// A null entity, or one that is not living, gets no changes.
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 200, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, false, false));
		// Removals through m_21195_ have no m_5776_ check, and none of the seven removed effects
		// matches any of the four added above.
		if (entity instanceof LivingEntity _livingEntity9)
			_livingEntity9.m_21195_(MobEffects.f_19612_);
		if (entity instanceof LivingEntity _livingEntity11)
			_livingEntity11.m_21195_(MobEffects.f_19602_);
		if (entity instanceof LivingEntity _livingEntity13)
			_livingEntity13.m_21195_(MobEffects.f_19613_);
		if (entity instanceof LivingEntity _livingEntity15)
			_livingEntity15.m_21195_(MobEffects.f_19597_);
		if (entity instanceof LivingEntity _livingEntity17)
			_livingEntity17.m_21195_(MobEffects.f_19590_);
		if (entity instanceof LivingEntity _livingEntity19)
			_livingEntity19.m_21195_(MobEffects.f_19614_);
		if (entity instanceof LivingEntity _livingEntity21)
			_livingEntity21.m_21195_(MobEffects.f_19610_);
	}
}
