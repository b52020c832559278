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

/**
 * Registered on the Forge event bus, so every entity joining a level passes through here.
 */
@Mod.EventBusSubscriber
public class IncaWarriorSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point without an event. It runs the same logic.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Four independent 25% rolls each replace the main-hand item, so the last success wins.
		// The final hand is: fourth item 25%, third 18.75%, second 14.06%, first 10.55%, unchanged
		// 31.64%.
		if (entity instanceof Incawarrior1Entity) {
			if (Math.random() < 0.25 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(InkaModItems.GOLDEN_MALLET_INKA.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (Math.random() < 0.25 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(InkaModItems.IRON_MALLET_INKA.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (Math.random() < 0.25 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(Items.f_42430_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (Math.random() < 0.25 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(Items.f_42433_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
