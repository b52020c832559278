/*
 * Monster carrying five synced integer settings that a spawn procedure fills in and a tick
 * procedure works from. The values start at 0, are written to the save tag under keys prefixed
 * Data and are read back on load, so a reloaded entity keeps the values it had when saved.
 */
package net.mcreator.inka.entity;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.VibrationEntityOnEntityTickUpdateProcedure;
import net.mcreator.inka.procedures.VibrationEntityOnInitialEntitySpawnProcedure;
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

/**
 * An unseen marker of a shock; it counts DATA_lifeTime up to DATA_maxLifeTime and is removed.
 */
public class VibrationEntityEntity extends Monster {
	/**
	 * Registered against this class, so the ids are shared by every VibrationEntityEntity; all
	 * five use the integer serializer.
	 */
	public static final EntityDataAccessor<Integer> DATA_intensity = SynchedEntityData.m_135353_(VibrationEntityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_maxLifeTime = SynchedEntityData.m_135353_(VibrationEntityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_radius = SynchedEntityData.m_135353_(VibrationEntityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_lifeTime = SynchedEntityData.m_135353_(VibrationEntityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_intensitySustainTime = SynchedEntityData.m_135353_(VibrationEntityEntity.class, EntityDataSerializers.f_135028_);

	public VibrationEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.VIBRATION_ENTITY.get(), world);
	}

	public VibrationEntityEntity(EntityType<VibrationEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// super first keeps the inherited entries defined. Each value then starts at 0, which
		// holds until the spawn procedure or a load overwrites it.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_intensity, 0);
		this.f_19804_.m_135372_(DATA_maxLifeTime, 0);
		this.f_19804_.m_135372_(DATA_radius, 0);
		this.f_19804_.m_135372_(DATA_lifeTime, 0);
		this.f_19804_.m_135372_(DATA_intensitySustainTime, 0);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Base spawn setup completes before the procedure sets the entity up; super's group data
		// is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VibrationEntityOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Key names must match the reads in m_7378_ exactly; e.g. a DATA_lifeTime of 37 is saved
		// as DatalifeTime 37 and restored as 37.
		compound.m_128405_("Dataintensity", this.f_19804_.m_135370_(DATA_intensity));
		compound.m_128405_("DatamaxLifeTime", this.f_19804_.m_135370_(DATA_maxLifeTime));
		compound.m_128405_("Dataradius", this.f_19804_.m_135370_(DATA_radius));
		compound.m_128405_("DatalifeTime", this.f_19804_.m_135370_(DATA_lifeTime));
		compound.m_128405_("DataintensitySustainTime", this.f_19804_.m_135370_(DATA_intensitySustainTime));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked before reading, so a tag lacking a key leaves that value as it is (0
		// on a fresh entity) instead of overwriting it.
		if (compound.m_128441_("Dataintensity"))
			this.f_19804_.m_135381_(DATA_intensity, compound.m_128451_("Dataintensity"));
		if (compound.m_128441_("DatamaxLifeTime"))
			this.f_19804_.m_135381_(DATA_maxLifeTime, compound.m_128451_("DatamaxLifeTime"));
		if (compound.m_128441_("Dataradius"))
			this.f_19804_.m_135381_(DATA_radius, compound.m_128451_("Dataradius"));
		if (compound.m_128441_("DatalifeTime"))
			this.f_19804_.m_135381_(DATA_lifeTime, compound.m_128451_("DatalifeTime"));
		if (compound.m_128441_("DataintensitySustainTime"))
			this.f_19804_.m_135381_(DATA_intensitySustainTime, compound.m_128451_("DataintensitySustainTime"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure receives only the entity and runs after super's tick, working from the
		// synced values above.
		VibrationEntityOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes only.
		return Mob.m_21552_();
	}
}
