// Stand-in for net.minecraft.world.effect.MobEffects, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19590_ = register("unluck");
	public static final MobEffect f_19597_ = register("slowness");
	public static final MobEffect f_19601_ = register("instant_health");
	public static final MobEffect f_19602_ = register("instant_damage");
	public static final MobEffect f_19604_ = register("nausea");
	public static final MobEffect f_19605_ = register("regeneration");
	public static final MobEffect f_19609_ = register("invisibility");
	public static final MobEffect f_19610_ = register("blindness");
	public static final MobEffect f_19612_ = register("hunger");
	public static final MobEffect f_19613_ = register("weakness");
	public static final MobEffect f_19614_ = register("poison");
	public static final MobEffect f_19617_ = register("absorption");

	private static MobEffect register(String id) {
		// The game derives the description id from the registry key and gives each effect a
		// category and colour; here the id is fixed at creation.
		MobEffect effect = new MobEffect("effect.minecraft." + id);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
		return effect;
	}
}
