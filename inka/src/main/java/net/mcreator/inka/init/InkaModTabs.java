/*
 * Registers the mod's own creative tab and adds one extra block to a vanilla tab. The tab is the
 * only entry of a DeferredRegister under the "inka" namespace, and its content lambda lists
 * nineteen entries. A separate static listener on the mod event bus adds one block when the
 * vanilla tab's contents are built.
 */
package net.mcreator.inka.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InkaModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "inka");
	/**
	 * The title comes from the translation key "item_group.inka.inka" and the icon is a fresh TUMI
	 * stack. The lambda runs when the tab's contents are built, so each .get() inside it needs its
	 * entry already registered by then.
	 */
	public static final RegistryObject<CreativeModeTab> INKA = REGISTRY.register("inka", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.inka.inka")).m_257737_(() -> new ItemStack(InkaModItems.TUMI.get())).m_257501_((parameters, tabData) -> {
		// Blocks are passed through m_5456_ while items go in directly; INCAROOF is not listed
		// here and reaches only the vanilla tab below.
		tabData.m_246326_(InkaModBlocks.MUDBRICK.get().m_5456_());
		tabData.m_246326_(InkaModItems.TUMI.get());
		tabData.m_246326_(InkaModBlocks.MOSSYMUDBRICK.get().m_5456_());
		tabData.m_246326_(InkaModBlocks.MUDBRICK_STAIRS.get().m_5456_());
		tabData.m_246326_(InkaModBlocks.INCAROOF_STAIRS.get().m_5456_());
		tabData.m_246326_(InkaModItems.CAPAC_SPAWN_EGG.get());
		tabData.m_246326_(InkaModItems.HEADCLAVA_SPAWN_EGG.get());
		tabData.m_246326_(InkaModItems.COCA.get());
		tabData.m_246326_(InkaModBlocks.MUDBRICKBIG.get().m_5456_());
		tabData.m_246326_(InkaModBlocks.MOSSYMUDBRICKBIG.get().m_5456_());
		tabData.m_246326_(InkaModItems.HUACO_RETRATO_HELMET.get());
		tabData.m_246326_(InkaModItems.IRON_MALLET_INKA.get());
		tabData.m_246326_(InkaModItems.GOLDEN_MALLET_INKA.get());
		tabData.m_246326_(InkaModItems.INCAWARRIOR_1_SPAWN_EGG.get());
		tabData.m_246326_(InkaModItems.INCAWARRIOR_2_SPAWN_EGG.get());
		tabData.m_246326_(InkaModItems.INCAWARRIOR_3_SPAWN_EGG.get());
		tabData.m_246326_(InkaModItems.TOCOSH.get());
		tabData.m_246326_(InkaModBlocks.INCA_CLOAK.get().m_5456_());
		tabData.m_246326_(InkaModItems.ZAMPONIA.get());
	}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by identity, so only CreativeModeTabs.f_256788_ receives INCAROOF
		// and every other tab build is ignored.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(InkaModBlocks.INCAROOF.get().m_5456_());
		}
	}
}
