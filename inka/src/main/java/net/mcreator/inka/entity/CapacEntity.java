/*
 * Defines a hostile GeckoLib mob that strikes back at whatever hurts it, fights in melee, wanders,
 * and loops a walk or idle animation. Its idle sound is picked at random from three registered
 * sounds. Its natural spawn placement is decided by ConditionSpawnProcedure.
 */
package net.mcreator.inka.entity;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.ConditionSpawnProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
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

public class CapacEntity extends Monster implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public CapacEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.CAPAC.get(), world);
	}

	public CapacEntity(EntityType<CapacEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 10;
		this.m_21557_(false);
		this.m_274367_(0.6f);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The retaliation goal sits in the target selector f_21346_, while the attack and movement
		// goals share f_21345_; within each selector, lower priority numbers win.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	/**
	 * Math.random() * 3 lies in [0, 3), the cast truncates it to 0, 1 or 2, and adding 1 gives 1
	 * to 3. For example, 0.7 gives 2.1, then 2, then capac_idle_3.
	 */
	@Override
	public SoundEvent m_7515_() {
		// One of the three capac idle sounds.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:capac_idle_" + (1 + (int) (Math.random() * 3))));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Hurt and death sounds are looked up by id in the Forge sound registry on each call, not
		// kept in a field.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:capac_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:capac_death"));
	}

	/**
	 * Must run after CAPAC is registered, because .get() is called on it straight away.
	 */
	public static void init() {
		// Natural spawns only where ConditionSpawnProcedure finds no other Capac.
		SpawnPlacements.m_21754_(InkaModEntities.CAPAC.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			// The position is split into ints for the procedure; the entity type, spawn reason and
			// random source are not used.
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return ConditionSpawnProcedure.execute(world, x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Five values on top of Mob.m_21552_: 0.25, 40, 2, 4 and 32.
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// A swing of exactly 0.15 fails the strict range test, so it selects walk, as does any
		// movement; only a swing strictly between -0.15 and 0.15 while still gives idle.
		if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
