/*
 * Declares the mod's fourteen entity types and hooks them into two later lifecycle events. Each
 * field passes its builder through register, so the EntityType is only finished when the entity
 * registry fires. During common setup, init queues every entity class's static init onto the main
 * thread. registerAttributes pairs each type with what m_22265_ returns from that class's
 * createAttributes. Both handlers call get() on the RegistryObjects, so they rely on REGISTRY
 * being registered and its registry event having run before they do.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.entity.ApuintiEntity;
import net.mcreator.inka.entity.CapacEntity;
import net.mcreator.inka.entity.HeadclavaEntity;
import net.mcreator.inka.entity.Incawarrior1Entity;
import net.mcreator.inka.entity.Incawarrior2Entity;
import net.mcreator.inka.entity.Incawarrior3Entity;
import net.mcreator.inka.entity.QuakeEntityEntity;
import net.mcreator.inka.entity.VibrationEntityEntity;
import net.mcreator.inka.entity.ViraicochaEntity;
import net.mcreator.inka.entity.ViraicochaMagicSquareEntity;
import net.mcreator.inka.entity.ViraicochaSolarBeamEntity;
import net.mcreator.inka.entity.ViraicochaSolarShotEntity;
import net.mcreator.inka.entity.ViraicochaSunEntity;
import net.mcreator.inka.entity.ViraicochaSunProjectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes on the mod bus, which is where FMLCommonSetupEvent and EntityAttributeCreationEvent
 * are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InkaModEntities {
	/**
	 * Uses the same "inka" namespace as the block, item and sound registers, so a name such as
	 * "capac" ends up as the id inka:capac. Java runs static initialisers in textual order, so
	 * REGISTRY exists before any field below calls register on it.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "inka");
	/**
	 * Every type here is a MONSTER with velocity updates on and an update interval of 3 ticks.
	 * Only the tracking range differs: 64 for most, 100 for HEADCLAVA and INCAWARRIOR_2.
	 */
	public static final RegistryObject<EntityType<CapacEntity>> CAPAC = register("capac",
			EntityType.Builder.<CapacEntity>m_20704_(CapacEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CapacEntity::new)

					.m_20699_(0.9f, 1.35f));
	/**
	 * Only some chains call m_20719_ before m_20699_: HEADCLAVA, APUINTI, VIRAICOCHA and the sun,
	 * sun projectile, solar beam and solar shot types. CAPAC, the three warriors,
	 * VIBRATION_ENTITY, QUAKE_ENTITY and VIRAICOCHA_MAGIC_SQUARE leave it out. Apart from that
	 * call, the chains differ only in tracking range and the two floats.
	 */
	public static final RegistryObject<EntityType<HeadclavaEntity>> HEADCLAVA = register("headclava",
			EntityType.Builder.<HeadclavaEntity>m_20704_(HeadclavaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(HeadclavaEntity::new).m_20719_()

					.m_20699_(0.99f, 4.4f));
	/**
	 * The three warrior chains are identical, with 0.6f and 1.8f passed to m_20699_. INCAWARRIOR_2
	 * is the only one that differs, by its tracking range of 100.
	 */
	public static final RegistryObject<EntityType<Incawarrior1Entity>> INCAWARRIOR_1 = register("incawarrior_1", EntityType.Builder.<Incawarrior1Entity>m_20704_(Incawarrior1Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Incawarrior1Entity::new)

			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Incawarrior2Entity>> INCAWARRIOR_2 = register("incawarrior_2", EntityType.Builder.<Incawarrior2Entity>m_20704_(Incawarrior2Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(Incawarrior2Entity::new)

			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Incawarrior3Entity>> INCAWARRIOR_3 = register("incawarrior_3", EntityType.Builder.<Incawarrior3Entity>m_20704_(Incawarrior3Entity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Incawarrior3Entity::new)

			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ApuintiEntity>> APUINTI = register("apuinti",
			EntityType.Builder.<ApuintiEntity>m_20704_(ApuintiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ApuintiEntity::new)
					.m_20719_()

					.m_20699_(0.9f, 1.75f));
	public static final RegistryObject<EntityType<ViraicochaEntity>> VIRAICOCHA = register("viraicocha",
			EntityType.Builder.<ViraicochaEntity>m_20704_(ViraicochaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ViraicochaEntity::new).m_20719_()

					.m_20699_(3f, 6f));
	/**
	 * VIBRATION_ENTITY and QUAKE_ENTITY are paired with NoopRenderer on the client, so nothing is
	 * drawn for them. They are still MONSTER types and still get attributes in registerAttributes.
	 */
	public static final RegistryObject<EntityType<VibrationEntityEntity>> VIBRATION_ENTITY = register("vibration_entity", EntityType.Builder.<VibrationEntityEntity>m_20704_(VibrationEntityEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VibrationEntityEntity::new)

			.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<QuakeEntityEntity>> QUAKE_ENTITY = register("quake_entity", EntityType.Builder.<QuakeEntityEntity>m_20704_(QuakeEntityEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(QuakeEntityEntity::new)

			.m_20699_(0.5f, 0.5f));
	/**
	 * VIRAICOCHA_SUN and the three types after it are declared with MobCategory.MONSTER, the same
	 * as the creatures above, and all four call m_20719_.
	 */
	public static final RegistryObject<EntityType<ViraicochaSunEntity>> VIRAICOCHA_SUN = register("viraicocha_sun", EntityType.Builder.<ViraicochaSunEntity>m_20704_(ViraicochaSunEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ViraicochaSunEntity::new).m_20719_()

			.m_20699_(4f, 4f));
	public static final RegistryObject<EntityType<ViraicochaSunProjectileEntity>> VIRAICOCHA_SUN_PROJECTILE = register("viraicocha_sun_projectile",
			EntityType.Builder.<ViraicochaSunProjectileEntity>m_20704_(ViraicochaSunProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ViraicochaSunProjectileEntity::new).m_20719_()

					.m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ViraicochaSolarBeamEntity>> VIRAICOCHA_SOLAR_BEAM = register("viraicocha_solar_beam",
			EntityType.Builder.<ViraicochaSolarBeamEntity>m_20704_(ViraicochaSolarBeamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ViraicochaSolarBeamEntity::new).m_20719_()

					.m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ViraicochaSolarShotEntity>> VIRAICOCHA_SOLAR_SHOT = register("viraicocha_solar_shot",
			EntityType.Builder.<ViraicochaSolarShotEntity>m_20704_(ViraicochaSolarShotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ViraicochaSolarShotEntity::new).m_20719_()

					.m_20699_(1f, 1f));
	/**
	 * Unlike the sun, sun projectile, solar beam and solar shot chains, this one has no m_20719_
	 * call.
	 */
	public static final RegistryObject<EntityType<ViraicochaMagicSquareEntity>> VIRAICOCHA_MAGIC_SQUARE = register("viraicocha_magic_square",
			EntityType.Builder.<ViraicochaMagicSquareEntity>m_20704_(ViraicochaMagicSquareEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ViraicochaMagicSquareEntity::new)

					.m_20699_(1f, 1f));

	/**
	 * The builder is finished inside the supplier, so the EntityType is created during the
	 * registry event. The same name serves as the registry id and is passed to the builder, so the
	 * two cannot drift apart.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures entityTypeBuilder, so each builder is used exactly once, when its
		// supplier runs. For example, register("capac", ...) reserves inka:capac and later calls
		// m_20712_("capac") on the CAPAC builder.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * FMLCommonSetupEvent is posted after the registry events, so every RegistryObject above is
	 * already filled when this queued work runs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Setup handlers run in parallel across mods. Queued work runs on the main thread instead,
		// so these init calls happen one after another rather than concurrently.
		event.enqueueWork(() -> {
			// One call per type, in the same order as the fields. A new entity type needs its own
			// init line added here.
			CapacEntity.init();
			HeadclavaEntity.init();
			Incawarrior1Entity.init();
			Incawarrior2Entity.init();
			Incawarrior3Entity.init();
			ApuintiEntity.init();
			ViraicochaEntity.init();
			// VIBRATION_ENTITY and QUAKE_ENTITY get init calls here like the visible types, even
			// though they have no drawn renderer.
			VibrationEntityEntity.init();
			QuakeEntityEntity.init();
			ViraicochaSunEntity.init();
			ViraicochaSunProjectileEntity.init();
			ViraicochaSolarBeamEntity.init();
			ViraicochaSolarShotEntity.init();
			ViraicochaMagicSquareEntity.init();
		});
	}

	/**
	 * Each type registered above needs a matching put here. get() only works because this event
	 * fires after entity types are registered. The lines must stay in step with the
	 * RegistryObjects above.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type's stats come from its own class's createAttributes, so this method only pairs
		// that result with the type. To change a stat, edit the entity class, not this line.
		event.put(CAPAC.get(), CapacEntity.createAttributes().m_22265_());
		event.put(HEADCLAVA.get(), HeadclavaEntity.createAttributes().m_22265_());
		event.put(INCAWARRIOR_1.get(), Incawarrior1Entity.createAttributes().m_22265_());
		event.put(INCAWARRIOR_2.get(), Incawarrior2Entity.createAttributes().m_22265_());
		event.put(INCAWARRIOR_3.get(), Incawarrior3Entity.createAttributes().m_22265_());
		event.put(APUINTI.get(), ApuintiEntity.createAttributes().m_22265_());
		event.put(VIRAICOCHA.get(), ViraicochaEntity.createAttributes().m_22265_());
		// The two invisible helper types are also given attribute sets, matching their
		// registration as MONSTER entity types.
		event.put(VIBRATION_ENTITY.get(), VibrationEntityEntity.createAttributes().m_22265_());
		event.put(QUAKE_ENTITY.get(), QuakeEntityEntity.createAttributes().m_22265_());
		event.put(VIRAICOCHA_SUN.get(), ViraicochaSunEntity.createAttributes().m_22265_());
		event.put(VIRAICOCHA_SUN_PROJECTILE.get(), ViraicochaSunProjectileEntity.createAttributes().m_22265_());
		event.put(VIRAICOCHA_SOLAR_BEAM.get(), ViraicochaSolarBeamEntity.createAttributes().m_22265_());
		event.put(VIRAICOCHA_SOLAR_SHOT.get(), ViraicochaSolarShotEntity.createAttributes().m_22265_());
		event.put(VIRAICOCHA_MAGIC_SQUARE.get(), ViraicochaMagicSquareEntity.createAttributes().m_22265_());
	}
}
