/*
 * Defines a GeckoLib-rendered mob carried by three synced values: an animation name, a texture
 * name and a direction flag. setAnimation and setTexture write the names, procedurePredicate turns
 * the animation name into playback, and m_7380_/m_7378_ persist the texture and flag but not the
 * animation. Spawn and per-tick behavior are handed to procedure classes, each called after the
 * parent's own work.
 */
package net.mcreator.inka.entity;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.ViraicochaSunOnEntityTickUpdateProcedure;
import net.mcreator.inka.procedures.ViraicochaSunOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The sun the boss summons; its flight and pulses live in its tick procedure.
 */
public class ViraicochaSunEntity extends Monster implements GeoEntity {
	/**
	 * Animation name; "undefined" is the sentinel that makes procedurePredicate stop, and since it
	 * is not saved, a reloaded sun starts again on that sentinel.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ViraicochaSunEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Texture name, "big_sun_1" at creation, saved and restored under the "Texture" key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ViraicochaSunEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Flag that starts false and is persisted under "DataisDirectionSet"; this class only saves
	 * and restores it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_isDirectionSet = SynchedEntityData.m_135353_(ViraicochaSunEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ViraicochaSunEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.VIRAICOCHA_SUN.get(), world);
	}

	public ViraicochaSunEntity(EntityType<ViraicochaSunEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// Registers defaults for all three values; every later read or write of these accessors
		// relies on this registration.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "big_sun_1");
		this.f_19804_.m_135372_(DATA_isDirectionSet, false);
	}

	/**
	 * Writes the synced texture name; m_7378_ also routes the saved name through here.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Any name other than "undefined" makes procedurePredicate start that animation, and setting
	 * "undefined" again stops it.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Spawning packet for the client, which rebuilds the sun through the PlayMessages.SpawnEntity
	 * constructor with the VIRAICOCHA_SUN type.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Parent setup first, then the spawn procedure; the parent's SpawnGroupData is passed back
		// as is.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ViraicochaSunOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Saves the texture name as a string and the flag as a boolean; the keys must match those
		// m_7378_ reads.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataisDirectionSet", this.f_19804_.m_135370_(DATA_isDirectionSet));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Restores each value only if its key exists, otherwise the m_8097_ default stays, e.g.
		// "big_sun_1".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataisDirectionSet"))
			this.f_19804_.m_135381_(DATA_isDirectionSet, compound.m_128471_("DataisDirectionSet"));
	}

	@Override
	public void m_6075_() {
		// The tick procedure runs after the parent's update, with the level, the values of
		// m_20185_, m_20186_, m_20189_ and the entity.
		super.m_6075_();
		ViraicochaSunOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}

	// Plays the animation last set by setAnimation, once.
	private PlayState procedurePredicate(AnimationState event) {
		// Checked on every evaluation, so setting ANIMATION back to "undefined" halts playback at
		// the next check.
		if (this.f_19804_.m_135370_(ANIMATION).equals("undefined"))
			return PlayState.STOP;
		// Builds a fresh single-play RawAnimation from the current name on each call;
		// setAndContinue keeps the controller running it.
		return event.setAndContinue(RawAnimation.begin().thenPlay(this.f_19804_.m_135370_(ANIMATION)));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "procedure", blending over 5 ticks when the animation changes,
		// driven by procedurePredicate.
		data.add(new AnimationController<>(this, "procedure", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// The per-entity cache created in the field initializer; GeckoLib stores this sun's
		// animation state there.
		return this.cache;
	}
}
