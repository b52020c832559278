/*
 * Registers the mod's one menu type, apuintigui. IForgeMenuType.create wraps a factory that takes
 * the window id, the player inventory and a network buffer, so ApuintiguiMenu::new can read extra
 * data sent when the menu opens.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.world.inventory.ApuintiguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InkaModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "inka");
	public static final RegistryObject<MenuType<ApuintiguiMenu>> APUINTIGUI = REGISTRY.register("apuintigui", () -> IForgeMenuType.create(ApuintiguiMenu::new));
}
