/*
 * Defines a flying boss monster that GeckoLib animates, with a yellow boss bar, immunity to
 * several damage types and a set of synced values that save with the entity. Each tick m_6075_
 * first runs ViraicochaOnEntityTickUpdateProcedure, which can change the synced state, then copies
 * the synced ANIMATION string into animationprocedure. Two animation controllers read that field:
 * "movement" plays walk, run or idle only while it is "empty", and "procedure" plays the named
 * animation otherwise. DATA_actionState 10 and DATA_phase 1 change the head-turn limit and the
 * reported angles. m_6153_ counts the death ticks that the client renderer also reads for its
 * burst.
 */
package net.mcreator.inka.entity;

import net.mcreator.inka.FloatMoveControl;
import net.mcreator.inka.FloatPathNavigation;
import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.ViraicochaConditionProcedure;
import net.mcreator.inka.procedures.ViraicochaOnEntityTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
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

public class ViraicochaEntity extends Monster implements GeoEntity {
	/**
	 * Created with the name from m_5446_ at construction, so the bar title does not follow later
	 * name changes; its progress is updated in m_8024_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.PROGRESS);
    /**
     * Synced accessors are registered once for the class; each one gets a default in m_8097_, and
     * the DATA_ ones are also written in m_7380_ and read in m_7378_.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135030_);

	// Synced boss state
	public static final EntityDataAccessor<Integer> DATA_actionState = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_phase = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_currentAnimation = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_charging = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Yaw and pitch are whole-degree integers; the angle getters below return them instead of the
	 * live rotation while DATA_actionState is 10.
	 */
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(ViraicochaEntity.class, EntityDataSerializers.f_135028_);
    
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Client-side copy of the synced ANIMATION, rewritten every tick in m_6075_; "empty" hands
	 * control to the movement controller.
	 */
	public String animationprocedure = "empty";

    /**
     * Used when the spawn packet from m_5654_ arrives; it builds the entity with the registered
     * VIRAICOCHA type.
     */
    public ViraicochaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.VIRAICOCHA.get(), world);
	}

	public ViraicochaEntity(EntityType<ViraicochaEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();
        // Replaces the default move control so movement works together with the
        // FloatPathNavigation returned by m_6037_.
        this.f_21342_ = new FloatMoveControl(this);
        this.f_19811_ = true;
	}

    protected PathNavigation m_6037_(Level level) {
       return new FloatPathNavigation(this, level);
    }

    @Override
    public boolean m_20096_() {
        // Reports true whenever DATA_phase is 1, even when the super call would return false.
        return super.m_20096_() || this.f_19804_.m_135370_(DATA_phase) == 1;
    }

    public int m_8132_() {
        // Returns 180 while DATA_phase is 1 or DATA_actionState is 10, and 40 otherwise.
        return this.f_19804_.m_135370_(DATA_phase) != 1 && this.f_19804_.m_135370_(DATA_actionState) != 10 ? 40 : 180;
    }

    @Override
    public float m_146908_() {
        // While DATA_actionState is 10, this and the two getters below return the synced DATA_yaw
        // or DATA_pitch, so the server procedure can fix the facing; pitch is clamped to -90..90.
        return this.f_19804_.m_135370_(DATA_actionState) != 10 ? super.m_146908_() : this.f_19804_.m_135370_(DATA_yaw);
    }

    @Override
    public float m_6080_() {
        return this.f_19804_.m_135370_(DATA_actionState) != 10 ? super.m_6080_() : this.f_19804_.m_135370_(DATA_yaw);
    }

    @Override
    public float m_146909_() {
        return this.f_19804_.m_135370_(DATA_actionState) != 10 ? super.m_146909_() : Mth.m_14036_(this.f_19804_.m_135370_(DATA_pitch), -90.0F, 90.0F);
    }

	@Override
	protected void m_8097_() {
		// super must register its own data first; every accessor read elsewhere needs a default
		// here, or reading it fails.
		super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "viraicocha");

		// Register new data variables
		this.f_19804_.m_135372_(DATA_actionState, 0);
		this.f_19804_.m_135372_(DATA_phase, 0);
		this.f_19804_.m_135372_(DATA_currentAnimation, "empty");
		this.f_19804_.m_135372_(DATA_charging, false);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Retaliation outranks picking the nearest living target; the two boolean flags ask for
		// line of sight and a nearby check.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, true, true));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Overridden to return 0 for every target instead of a value based on the target's
				// size.
				return 0;
			}

			@Override
			public boolean m_8036_() {
				double x = ViraicochaEntity.this.m_20185_();
				double y = ViraicochaEntity.this.m_20186_();
				double z = ViraicochaEntity.this.m_20189_();
				Entity entity = ViraicochaEntity.this;
				Level world = ViraicochaEntity.this.m_9236_();
				// The melee, stroll and look goals below can start only when
				// ViraicochaConditionProcedure allows it; FloatGoal at priority 6 has no such
				// gate.
				return super.m_8036_() && ViraicochaConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = ViraicochaEntity.this.m_20185_();
				double y = ViraicochaEntity.this.m_20186_();
				double z = ViraicochaEntity.this.m_20189_();
				Entity entity = ViraicochaEntity.this;
				Level world = ViraicochaEntity.this.m_9236_();
				return super.m_8036_() && ViraicochaConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ViraicochaEntity.this.m_20185_();
				double y = ViraicochaEntity.this.m_20186_();
				double z = ViraicochaEntity.this.m_20189_();
				Entity entity = ViraicochaEntity.this;
				Level world = ViraicochaEntity.this.m_9236_();
				return super.m_8036_() && ViraicochaConditionProcedure.execute(entity);
			}
		});
        this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returning false for every distance means the entity never despawns by distance.
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Players are added to the boss bar when they begin tracking the entity and dropped when
		// tracking stops.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Bar fill is current health over maximum health: 300 of 600 shows half.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_idle"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_step")), 0.15f, 1);
    }

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_hurt"));
    }

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Each listed damage type, and any damage whose direct source is a thrown potion or effect
		// cloud, returns false before super, so no damage is applied; all other damage passes to
		// super.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Key names here must match the ones read in m_7378_; changing one makes old saves fall
        // back to defaults.
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128405_("DataactionState", this.f_19804_.m_135370_(DATA_actionState));
        compound.m_128405_("Dataphase", this.f_19804_.m_135370_(DATA_phase));
        compound.m_128359_("DatacurrentAnimation", this.f_19804_.m_135370_(DATA_currentAnimation));
        compound.m_128379_("Datacharging", this.f_19804_.m_135370_(DATA_charging));
        compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
        compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each value is set only when its key is present, so a tag missing a key leaves that value
        // at its m_8097_ default.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataactionState"))
			this.f_19804_.m_135381_(DATA_actionState, compound.m_128451_("DataactionState"));
		if (compound.m_128441_("Dataphase"))
			this.f_19804_.m_135381_(DATA_phase, compound.m_128451_("Dataphase"));
		if (compound.m_128441_("DatacurrentAnimation"))
			this.f_19804_.m_135381_(DATA_currentAnimation, compound.m_128461_("DatacurrentAnimation"));
		if (compound.m_128441_("Datacharging"))
			this.f_19804_.m_135381_(DATA_charging, compound.m_128471_("Datacharging"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // The procedure runs before the copy so an animation it sets this tick is picked up in the
        // same tick.
        ViraicochaOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        this.animationprocedure = this.getSyncedAnimation();
        // Runs on every tick so size changes made by the procedure take effect without waiting for
        // a pose change.
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Scaling by 1 keeps the inherited size for every pose.
        return super.m_6972_(pose).m_20388_(1f);
    }

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builds on the base mob attributes, then sets values for seven attributes; the value 600
		// set on f_22276_ is the maximum that m_8024_ divides by.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 600.0);
		builder = builder.m_22268_(Attributes.f_22284_, 80);
		builder = builder.m_22268_(Attributes.f_22281_, 39);
		builder = builder.m_22268_(Attributes.f_22277_, 300);
		builder = builder.m_22268_(Attributes.f_22278_, 20);
		builder = builder.m_22268_(Attributes.f_22282_, 1.8);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
            // Walks while moving or while the limb swing is outside -0.15..0.15, unless m_5912_ is
            // true; when m_5912_ is true and the entity is moving it runs, and otherwise it idles.
            if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) && !this.m_5912_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
            }
            if (this.m_5912_() && event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        // Stopping while a procedure animation is named leaves the "procedure" controller to drive
        // the model alone.
        return PlayState.STOP;
    }

    /**
     * Last name this controller saw, so a change of name can be told apart from a repeat of the
     * same animation.
     */
    String prevAnim = "empty";
    private PlayState procedurePredicate(AnimationState event) {
        // Acts when a named animation is set and the controller has stopped, or when the name
        // differs from last time.
        if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
                || (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty"))) {
            // A new name forces a reset so the new animation starts from its first frame even if
            // another one was mid-play.
            if (!this.animationprocedure.equals(this.prevAnim)) event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                // When the one-shot animation has finished, the local field is set back to
                // "empty"; the next m_6075_ copies the synced ANIMATION in again.
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            this.prevAnim = "empty";
            return PlayState.STOP;
        }
        this.prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

	// Removes the entity once the 146-tick death animation has played
	@Override
    protected void m_6153_() {
        this.f_20919_++;
        // The check is for equality, so removal happens exactly once; the renderer divides by 146,
        // so its burst reaches full flash and zero opacity as removal nears.
        if (this.f_20919_ == 146) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a 5-tick transition and run side by side; each predicate returns
        // STOP while the other's case applies.
        data.add(
		new AnimationController<>(this, "movement", 5, this::movementPredicate));
        data.add(
		new AnimationController<>(this, "procedure", 5, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The same cache made at construction is returned every time, so animation state persists
        // across frames.
        return this.cache;
    }
}
