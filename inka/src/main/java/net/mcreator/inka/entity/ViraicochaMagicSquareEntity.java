/*
 * Monster rendered with GeckoLib whose facing and size come from three synced integers. The
 * rotation getters are overridden to return those integers, and a spawn procedure sets them up
 * after base spawn setup. The save tag round-trips them under keys prefixed Data. There is no tick
 * logic and no animation.
 */
package net.mcreator.inka.entity;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.ViraicochaMagicSquareOnInitialEntitySpawnProcedure;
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
 * The magic square the boss stands on or shoots through. The boss moves it; DATA_scale is ten times
 * its drawn size and DATA_yaw/DATA_pitch its facing (pitch 90 lies flat).
 */
public class ViraicochaMagicSquareEntity extends Monster implements GeoEntity {
	/**
	 * All three use the integer serializer, so they change in whole steps; e.g. a scale of 15 is
	 * drawn at 1.5.
	 */
	public static final EntityDataAccessor<Integer> DATA_scale = SynchedEntityData.m_135353_(ViraicochaMagicSquareEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(ViraicochaMagicSquareEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(ViraicochaMagicSquareEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ViraicochaMagicSquareEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Built from the registered VIRAICOCHA_MAGIC_SQUARE type; the packet is not read.
		this(InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get(), world);
	}

	public ViraicochaMagicSquareEntity(EntityType<ViraicochaMagicSquareEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public float m_146908_() {
		// The synced yaw is widened to float, e.g. 45 becomes 45.0f. m_6080_ returns the same
		// value, so both yaw readings always agree.
		return this.f_19804_.m_135370_(DATA_yaw);
	}

	@Override
	public float m_6080_() {
		return this.f_19804_.m_135370_(DATA_yaw);
	}

	@Override
	public float m_146909_() {
		// Pitch is read the same way, so all three rotation getters disregard any rotation the
		// entity stores itself.
		return this.f_19804_.m_135370_(DATA_pitch);
	}

	@Override
	protected void m_8097_() {
		// Every value starts at 0, so until set the square has yaw 0, pitch 0 and a drawn size of
		// 0.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_scale, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super finishes base setup before the procedure runs; its group data is returned as is.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ViraicochaMagicSquareOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Keys Datascale, Datayaw and Datapitch must match the reads in m_7378_.
		compound.m_128405_("Datascale", this.f_19804_.m_135370_(DATA_scale));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Absent keys are skipped, leaving the current value, which is 0 on a fresh entity.
		if (compound.m_128441_("Datascale"))
			this.f_19804_.m_135381_(DATA_scale, compound.m_128451_("Datascale"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Only base mob attributes.
		return Mob.m_21552_();
	}

	// No animation is played on the square.
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
