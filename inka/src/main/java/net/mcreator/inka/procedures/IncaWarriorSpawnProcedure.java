/*
 * Gives each newly joined Inca warrior entity a chance at a main-hand item, using four independent
 * 25% rolls in a fixed order. Each successful roll places its item in the main hand, replacing
 * whatever an earlier roll placed, so the last roll that succeeds decides the item. That gives
 * about 10.5% golden mallet, 14.1% iron mallet, 18.8% and 25% for the two vanilla items, and about
 * 31.6% (0.75^4) for no change. No record of an earlier roll is kept, so the rolls run every time
 * the join event fires for a warrior.
 */
package net.mcreator.inka.procedures;

import javax.annotation.Nullable;

import net.mcreator.inka.entity.Incawarrior1Entity;
import net.mcreator.inka.init.InkaModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IncaWarriorSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Forge calls this for every entity joining a level, and the type check below filters out
		// non-warriors.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// Entry point for callers without an event; the event argument is not read either way.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Incawarrior1Entity) {
			if (Math.random() < 0.25) {
				if (entity instanceof LivingEntity _entity) {
					// A fresh single-item stack is built for each successful roll.
					ItemStack _setstack = new ItemStack(InkaModItems.GOLDEN_MALLET_INKA.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			if (Math.random() < 0.25) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(InkaModItems.IRON_MALLET_INKA.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			if (Math.random() < 0.25) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Items.f_42430_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			if (Math.random() < 0.25) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Items.f_42433_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
