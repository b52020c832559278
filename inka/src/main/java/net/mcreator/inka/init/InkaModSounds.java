/*
 * Registers the mod's sound events under the "inka" namespace, one RegistryObject per sound. The
 * suppliers only run when the sound-event registry fires, so get() on any field fails before then.
 * The sounds are grouped by creature or item name prefix: headclava, capac, inca_warrior,
 * viraicocha, plus tumi, zamponia and sun. A new sound needs both a line here and a matching entry
 * in the client's sounds.json for the namespace.
 */
package net.mcreator.inka.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each entry writes its name twice, once as the registry key and once in the ResourceLocation. The
 * two must stay identical, or the event's id no longer matches its registry key.
 */
public class InkaModSounds {
	/**
	 * All sound ids become inka:<name>. The client resolves each id through the "inka"
	 * sounds.json, so a name changed here must also change there.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "inka");
	/**
	 * Worked example: "headclava_step" is registered as the key and also built as new
	 * ResourceLocation("inka", "headclava_step"). Both give inka:headclava_step, which keeps them
	 * consistent.
	 */
	public static final RegistryObject<SoundEvent> HEADCLAVA_STEP = REGISTRY.register("headclava_step", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "headclava_step")));
	public static final RegistryObject<SoundEvent> HEADCLAVA_HURT = REGISTRY.register("headclava_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "headclava_hurt")));
	public static final RegistryObject<SoundEvent> HEADCLAVA_ATTACK = REGISTRY.register("headclava_attack", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "headclava_attack")));
	/**
	 * The CAPAC idle sounds are declared 3, 2, 1. Order does not matter here because each is
	 * looked up by name.
	 */
	public static final RegistryObject<SoundEvent> CAPAC_IDLE_3 = REGISTRY.register("capac_idle_3", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "capac_idle_3")));
	/**
	 * CAPAC has five events: three idle variants plus hurt and death.
	 */
	public static final RegistryObject<SoundEvent> CAPAC_IDLE_2 = REGISTRY.register("capac_idle_2", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "capac_idle_2")));
	public static final RegistryObject<SoundEvent> CAPAC_IDLE_1 = REGISTRY.register("capac_idle_1", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "capac_idle_1")));
	public static final RegistryObject<SoundEvent> CAPAC_HURT = REGISTRY.register("capac_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "capac_hurt")));
	public static final RegistryObject<SoundEvent> CAPAC_DEATH = REGISTRY.register("capac_death", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "capac_death")));
	public static final RegistryObject<SoundEvent> TUMI_POWER = REGISTRY.register("tumi_power", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "tumi_power")));
	/**
	 * The warrior idle sounds also run 2 then 1. As with CAPAC, nothing depends on this order.
	 */
	public static final RegistryObject<SoundEvent> INCA_WARRIOR_IDLE_2 = REGISTRY.register("inca_warrior_idle_2", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "inca_warrior_idle_2")));
	public static final RegistryObject<SoundEvent> INCA_WARRIOR_IDLE_1 = REGISTRY.register("inca_warrior_idle_1", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "inca_warrior_idle_1")));
	public static final RegistryObject<SoundEvent> INCA_WARRIOR_HURT = REGISTRY.register("inca_warrior_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "inca_warrior_hurt")));
	public static final RegistryObject<SoundEvent> INCA_WARRIOR_DEATH = REGISTRY.register("inca_warrior_death", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "inca_warrior_death")));
	public static final RegistryObject<SoundEvent> ZAMPONIA_SONG = REGISTRY.register("zamponia_song", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "zamponia_song")));
	/**
	 * SUN_IDLE has no creature prefix, unlike the other ambient sounds. Its id is inka:sun_idle.
	 */
	public static final RegistryObject<SoundEvent> SUN_IDLE = REGISTRY.register("sun_idle", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "sun_idle")));
	/**
	 * The ten viraicocha sounds follow, listed alphabetically by name. Each has its own key and
	 * ResourceLocation pair, which must match.
	 */
	public static final RegistryObject<SoundEvent> VIRAICOCHA_AURA_ATTACK = REGISTRY.register("viraicocha_aura_attack", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_aura_attack")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_HURT = REGISTRY.register("viraicocha_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_hurt")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_IDLE = REGISTRY.register("viraicocha_idle", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_idle")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_INVOCATION = REGISTRY.register("viraicocha_invocation", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_invocation")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_RAYOFTHESUN_CHARGE = REGISTRY.register("viraicocha_rayofthesun_charge", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_rayofthesun_charge")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_RAYOFTHESUN_IDLE = REGISTRY.register("viraicocha_rayofthesun_idle", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_rayofthesun_idle")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_SMASH = REGISTRY.register("viraicocha_smash", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_smash")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_STEP = REGISTRY.register("viraicocha_step", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_step")));
	public static final RegistryObject<SoundEvent> VIRAICOCHA_SUN_ATTACK = REGISTRY.register("viraicocha_sun_attack", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_sun_attack")));
	/**
	 * The last registration. Add new sounds after it with the same name used twice.
	 */
	public static final RegistryObject<SoundEvent> VIRAICOCHA_SWING = REGISTRY.register("viraicocha_swing", () -> SoundEvent.m_262824_(new ResourceLocation("inka", "viraicocha_swing")));
}
