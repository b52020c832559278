// Stand-in for net.minecraft.world.damagesource.DamageTypes, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268631_ = register("in_fire");
	public static final ResourceKey<DamageType> f_268450_ = register("lightning_bolt");
	public static final ResourceKey<DamageType> f_268722_ = register("drown");
	public static final ResourceKey<DamageType> f_268585_ = register("cactus");
	public static final ResourceKey<DamageType> f_268671_ = register("fall");
	public static final ResourceKey<DamageType> f_268482_ = register("trident");
	public static final ResourceKey<DamageType> f_268493_ = register("falling_anvil");
	public static final ResourceKey<DamageType> f_268641_ = register("dragon_breath");
	public static final ResourceKey<DamageType> f_268566_ = register("mob_attack");
	public static final ResourceKey<DamageType> f_268433_ = register("explosion");
	public static final ResourceKey<DamageType> f_286979_ = register("generic_kill");
	// the rest: the console's default type and the player's attacks
	static final ResourceKey<DamageType> GENERIC = register("generic");
	static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");

	// the registry is data-driven in the game; here each key is filled with its type as it is made
	private static ResourceKey<DamageType> register(String id) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
		RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_).register(key, new DamageType(id));
		return key;
	}
}
