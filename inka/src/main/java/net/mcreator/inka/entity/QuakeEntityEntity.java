/*
 * Monster whose behaviour lives in three procedures. One runs once after base spawn setup, one
 * screens each damage source before damage is applied, and one runs after every base tick. It adds
 * no synced fields, goals or attributes of its own.
 */
package net.mcreator.inka.entity;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.QuakeEntityEntityIsHurtProcedure;
import net.mcreator.inka.procedures.QuakeEntityOnEntityTickUpdateProcedure;
import net.mcreator.inka.procedures.QuakeEntityOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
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
 * An unseen travelling shock wave; its settings live in persistent data, set by whoever spawns it.
 */
public class QuakeEntityEntity extends Monster {
	/**
	 * Builds from the registered QUAKE_ENTITY type without reading the packet.
	 */
	public QuakeEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.QUAKE_ENTITY.get(), world);
	}

	public QuakeEntityEntity(EntityType<QuakeEntityEntity> type, Level world) {
		super(type, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super finishes base setup before the procedure runs; its group data is returned
		// unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		QuakeEntityOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * A rejected source returns false with no damage taken; the amount never reaches the filter.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only the sources the procedure accepts reach super.
		if (!QuakeEntityEntityIsHurtProcedure.execute(damagesource))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6075_() {
		// The procedure gets four values read from the entity plus the entity itself, taken after
		// super's tick has run.
		super.m_6075_();
		QuakeEntityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes only, nothing overridden.
		return Mob.m_21552_();
	}
}
