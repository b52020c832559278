/*
 * Defines a hostile GeckoLib mob whose attacks are run by two procedures called every tick, in a
 * fixed order, after the parent tick. Two synced values link them to the client: an integer action
 * state, which is saved and loaded, and an animation name, which is not saved and so starts as
 * "empty" after a reload. The procedure controller plays each new name, while the movement
 * controller walks or idles only while the name is "empty". Chasing, wandering and looking around
 * are gated by HeadClavaConditionProcedure.
 */
package net.mcreator.inka.entity;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.HeadClavaActionProgressProcedureProcedure;
import net.mcreator.inka.procedures.HeadClavaAttackTriggerProcedureProcedure;
import net.mcreator.inka.procedures.HeadClavaConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraft.world.level.block.state.BlockState;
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

/**
 * The HeadClava procedures drive its attacks through DATA_actionState (0 idle, 1 to 3 attacks) and
 * name the animation to play through setAnimation ("empty" when none).
 */
public class HeadclavaEntity extends Monster implements GeoEntity {
	/**
	 * Both accessors are registered against this class and get their defaults in m_8097_; a value
	 * set on the server reaches clients through the entity's synced data.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HeadclavaEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_actionState = SynchedEntityData.m_135353_(HeadclavaEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public HeadclavaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.HEADCLAVA.get(), world);
	}

	public HeadclavaEntity(EntityType<HeadclavaEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 30;
		this.m_21557_(false);
		this.m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults must be defined here before either accessor is read or written, or the
		// synced-data lookup has no entry for them.
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(DATA_actionState, 0);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Players become targets at priority 2, below retaliation at priority 1.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Only walks up to the target; the strikes come from the HeadClava procedures.
				return 0;
			}

			// Chase, wander and look-around each check the parent first and
			// HeadClavaConditionProcedure second, so a false result stops any of them from
			// starting; only the float goal at priority 6 runs without the gate.
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && HeadClavaConditionProcedure.execute(HeadclavaEntity.this);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && HeadClavaConditionProcedure.execute(HeadclavaEntity.this);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && HeadClavaConditionProcedure.execute(HeadclavaEntity.this);
			}
		});
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Plays the step sound directly, passing 0.15f and 1 as the two float arguments; pos and
		// blockIn are unused.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// Death reuses the hurt sound id.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_hurt"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key spelling DataactionState must match the one read back in m_7378_.
		compound.m_128405_("DataactionState", this.f_19804_.m_135370_(DATA_actionState));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A missing key leaves the default 0 from m_8097_ in place.
		if (compound.m_128441_("DataactionState"))
			this.f_19804_.m_135381_(DATA_actionState, compound.m_128451_("DataactionState"));
	}

	@Override
	public void m_6075_() {
		// The parent tick runs before both procedures, and each procedure gets the level, the
		// current x, y and z, and this entity.
		super.m_6075_();
		// The trigger runs first, so an attack picked this tick also advances this tick.
		HeadClavaAttackTriggerProcedureProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		HeadClavaActionProgressProcedureProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Seven values on top of Mob.m_21552_: 0.25, 150, 10, 12, 32, 1 and 2.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 2);
		return builder;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writing the same name again does not restart the animation, because procedurePredicate
	 * restarts only when the name changes.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk or idle only while no procedure animation is set.
		if (!this.getSyncedAnimation().equals("empty"))
			return PlayState.STOP;
		// Returning STOP above leaves the procedure controller as the only one playing while an
		// attack animation is set.
		if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	/**
	 * The animation played on the previous call, so a newly set one starts from its beginning.
	 */
	private String prevAnim = "empty";

	/**
	 * Trace for the names empty, attack1, attack1, empty, attack1: the first call records empty
	 * and stops; the second sees a change, resets the controller and plays attack1 once; the third
	 * finds it unchanged and lets it continue; the fourth stops and records empty; the fifth
	 * counts as new again and restarts attack1.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		String animation = this.getSyncedAnimation();
		if (animation.equals("empty")) {
			this.prevAnim = animation;
			return PlayState.STOP;
		}
		if (!animation.equals(this.prevAnim)) {
			event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animation));
		}
		// prevAnim is plain per-instance state on whichever side runs the controller; it is
		// neither synced nor saved.
		this.prevAnim = animation;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use 4 as their transition ticks, and the movement one is added first.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
