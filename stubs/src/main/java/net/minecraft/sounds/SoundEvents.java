// Stand-in for net.minecraft.sounds.SoundEvents, written for running the inka mod here; only what the mod uses:
// the vanilla sounds the mod looks up by name in the sound registry.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String name : new String[]{"entity.generic.explode", "entity.ghast.shoot", "entity.zombie_villager.converted", "item.armor.equip_generic"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(name), SoundEvent.m_262824_(new ResourceLocation(name)));
	}
}
