/*
 * Hostile melee mob animated through GeckoLib, differing from the other two warrior types only in
 * its registered type and its attribute numbers. Goals put retaliation and player targeting ahead
 * of melee attack, wandering, looking around and floating. Sounds are fetched by id from the Forge
 * sound registry, and one controller loops walk or idle using the per-entity cache.
 */
package net.mcreator.inka.entity;

import net.mcreator.inka.init.InkaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Incawarrior2Entity extends Monster implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Builds from the registered INCAWARRIOR_2 type whatever the packet holds, matching the main
	 * constructor.
	 */
	public Incawarrior2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.INCAWARRIOR_2.get(), world);
	}

	public Incawarrior2Entity(EntityType<Incawarrior2Entity> type, Level world) {
		super(type, world);
		this.f_21364_ = 5;
		this.m_21557_(false);
		this.m_274367_(0.6f);
	}

	/**
	 * Spawning uses Forge's NetworkHooks packet, which carries the PlayMessages.SpawnEntity
	 * message taken by the constructor above.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// super runs before these registrations. A lower priority number wins on conflict, so
		// retaliating against an attacker (1) outranks seeking the nearest player (2).
		super.m_8099_();
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// The two false arguments drop the need to see or reach a player before it becomes the
		// target.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Pursues at 1.2 times base speed and, with false, gives up on a target it cannot see.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	/**
	 * The random suffix is 1 + (int)(r * 2) with r in [0, 1); r = 0.4 gives 0.8, truncated to 0,
	 * so idle_1, and r = 0.5 or above gives idle_2.
	 */
	@Override
	public SoundEvent m_7515_() {
		// Either of the two warrior idle sounds.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:inca_warrior_idle_" + (1 + (int) (Math.random() * 2))));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:inca_warrior_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:inca_warrior_death"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with five overrides; the middle three, 24, 4 and 4, sit between the
		// 20, 2, 3 and 30, 6, 5 of the other two warrior types.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 24);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk is chosen on reported movement or when limb swing is at or beyond ±0.15; e.g. -0.2
		// walks, while -0.1 while still plays idle.
		if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller, movement, with a 4-tick blend between walk and idle.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
