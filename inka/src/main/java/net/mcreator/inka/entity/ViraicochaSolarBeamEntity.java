/*
 * Monster rendered with GeckoLib that carries six synced values: an animation name, a texture
 * name, a length, yaw, pitch and a rotation flag. A spawn procedure runs after base spawn setup
 * and a tick procedure after each base tick. The rotation getters return the synced integers, and
 * one controller plays whatever animation name was last set.
 */
package net.mcreator.inka.entity;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.procedures.ViraicochaSolarBeamOnEntityTickUpdateProcedure;
import net.mcreator.inka.procedures.ViraicochaSolarBeamOnInitialEntitySpawnProcedure;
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
 * The boss's ray of the sun. It faces along the synced DATA_yaw and DATA_pitch, so its look vector
 * is the beam's direction.
 */
public class ViraicochaSolarBeamEntity extends Monster implements GeoEntity {
	/**
	 * String entries use the string serializer. ANIMATION holds a clip name, or undefined for
	 * none, and TEXTURE holds the name getTexture returns.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ViraicochaSolarBeamEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ViraicochaSolarBeamEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Length, yaw and pitch are integers, so each changes in whole steps.
	 */
	public static final EntityDataAccessor<Integer> DATA_laser_length = SynchedEntityData.m_135353_(ViraicochaSolarBeamEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(ViraicochaSolarBeamEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(ViraicochaSolarBeamEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_shouldSynchroRot = SynchedEntityData.m_135353_(ViraicochaSolarBeamEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ViraicochaSolarBeamEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Built from the registered VIRAICOCHA_SOLAR_BEAM type; the packet is not read.
		this(InkaModEntities.VIRAICOCHA_SOLAR_BEAM.get(), world);
	}

	public ViraicochaSolarBeamEntity(EntityType<ViraicochaSolarBeamEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public float m_146908_() {
		// Synced yaw widened to float, e.g. 30 becomes 30.0f; m_6080_ returns the same number, so
		// both yaw readings agree.
		return this.f_19804_.m_135370_(DATA_yaw);
	}

	@Override
	public float m_6080_() {
		return this.f_19804_.m_135370_(DATA_yaw);
	}

	@Override
	public float m_146909_() {
		// Pitch is read the same way, so these getters do not use the entity's stored rotation.
		return this.f_19804_.m_135370_(DATA_pitch);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// undefined is the value procedurePredicate treats as no animation, so a new beam plays
		// nothing until setAnimation is called. The flag starts false and the numbers start at 0.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "sun_entity");
		this.f_19804_.m_135372_(DATA_laser_length, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_shouldSynchroRot, false);
	}

	/**
	 * Reads the synced texture name, which is sun_entity unless changed.
	 */
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setAnimation(String animation) {
		// Stored in synced data, so procedurePredicate sees the new name on its next evaluation.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super completes base setup before the procedure configures the beam; super's group data
		// is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ViraicochaSolarBeamOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the four DATA_ values are saved, the flag as a boolean. ANIMATION and TEXTURE are
		// not written, so a reloaded beam starts from undefined and sun_entity.
		compound.m_128405_("Datalaser_length", this.f_19804_.m_135370_(DATA_laser_length));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128379_("DatashouldSynchroRot", this.f_19804_.m_135370_(DATA_shouldSynchroRot));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Missing keys are skipped, so the current value stays, which is the default on a freshly
		// built entity.
		if (compound.m_128441_("Datalaser_length"))
			this.f_19804_.m_135381_(DATA_laser_length, compound.m_128451_("Datalaser_length"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
		if (compound.m_128441_("DatashouldSynchroRot"))
			this.f_19804_.m_135381_(DATA_shouldSynchroRot, compound.m_128471_("DatashouldSynchroRot"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super's tick, passing four values read from the entity and the entity itself.
		ViraicochaSolarBeamOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}

	// Plays the animation last set by setAnimation, once.
	private PlayState procedurePredicate(AnimationState event) {
		// undefined returns STOP, so the controller stays idle. Any other name is handed to
		// thenPlay rather than thenLoop and stays set until replaced.
		if (this.f_19804_.m_135370_(ANIMATION).equals("undefined"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(this.f_19804_.m_135370_(ANIMATION)));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Single controller named procedure, with a 5-tick transition between clips.
		data.add(new AnimationController<>(this, "procedure", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
