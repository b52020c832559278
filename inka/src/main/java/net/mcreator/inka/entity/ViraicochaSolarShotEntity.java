/*
 * Defines a GeckoLib-rendered mob whose facing comes only from two synced integers, DATA_yaw and
 * DATA_pitch, which the overridden angle getters report instead of the parent's values. m_8097_
 * registers their defaults, and m_7380_/m_7378_ carry both angles through the save tag. Spawn and
 * per-tick behavior are handed to two procedure classes, each called after the parent's own work
 * with this entity passed in.
 */
package net.mcreator.inka.entity;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.ViraicochaSolarShotOnEntityTickUpdateProcedure;
import net.mcreator.inka.procedures.ViraicochaSolarShotOnInitialEntitySpawnProcedure;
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
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A solar shot flies along its look vector, which comes from the synced DATA_yaw and DATA_pitch.
 */
public class ViraicochaSolarShotEntity extends Monster implements GeoEntity {
	/**
	 * Synced texture name read through getTexture; m_7380_ does not write it, so a reloaded shot
	 * is back on the "fireball" default.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ViraicochaSolarShotEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Yaw in degrees held as an Integer, so the float getters below can only return whole values,
	 * e.g. a stored 45 reads back as 45.0f.
	 */
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(ViraicochaSolarShotEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Pitch, stored and widened to float the same way as DATA_yaw.
	 */
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(ViraicochaSolarShotEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ViraicochaSolarShotEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.VIRAICOCHA_SOLAR_SHOT.get(), world);
	}

	public ViraicochaSolarShotEntity(EntityType<ViraicochaSolarShotEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Answers with the synced DATA_yaw, so any caller reading this angle sees the value set
	 * through the entity data.
	 */
	@Override
	public float m_146908_() {
		return this.f_19804_.m_135370_(DATA_yaw);
	}

	/**
	 * Also returns DATA_yaw, so this angle and m_146908_ can never differ.
	 */
	@Override
	public float m_6080_() {
		return this.f_19804_.m_135370_(DATA_yaw);
	}

	/**
	 * Pitch counterpart, read from DATA_pitch.
	 */
	@Override
	public float m_146909_() {
		return this.f_19804_.m_135370_(DATA_pitch);
	}

	/**
	 * Registers all three synced values with their starting defaults; a new shot faces yaw 0,
	 * pitch 0 until its data is set.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "fireball");
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Forge's spawning packet lets the client build the entity through the
	 * PlayMessages.SpawnEntity constructor, which ignores the packet and uses the registered
	 * VIRAICOCHA_SOLAR_SHOT type.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The parent's initial-spawn setup runs first and its result is returned unchanged, so the
	 * procedure sees the entity after that setup.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ViraicochaSolarShotOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * Writes both angles as ints under "Datayaw" and "Datapitch"; these keys must match the ones
	 * m_7378_ looks up.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
	}

	/**
	 * Each key is restored only when present, so a tag missing one keeps the m_8097_ default of 0
	 * for that angle.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
	}

	/**
	 * The parent's update runs before the tick procedure, which receives this.m_9236_(), the
	 * values of m_20185_, m_20186_ and m_20189_, and the entity itself.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		ViraicochaSolarShotOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * No attributes are added beyond the base set from Mob.m_21552_.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}

	// No animation is played on the shot.
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	/**
	 * Returns the single cache made at construction, where GeckoLib keeps this entity's animation
	 * state.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
