/*
 * Registers the mod's items, which come in three kinds: block items for the blocks in
 * InkaModBlocks, standalone items built from their own classes, and spawn eggs tied to entity
 * types from InkaModEntities. Block items go through the private block helper, which reuses the
 * block's registry id so the item and its block share a name. Nothing is looked up while this
 * class initialises; blocks and entity types are reached only when Forge runs the item suppliers
 * during registration, which is why handles are passed in rather than their values.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.item.CocaItem;
import net.mcreator.inka.item.GoldenMalletInkaItem;
import net.mcreator.inka.item.HuacoRetratoItem;
import net.mcreator.inka.item.IronMalletInkaItem;
import net.mcreator.inka.item.TocoshItem;
import net.mcreator.inka.item.TumiItem;
import net.mcreator.inka.item.ZamponiaItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InkaModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "inka");
	public static final RegistryObject<Item> MUDBRICK = block(InkaModBlocks.MUDBRICK);
	public static final RegistryObject<Item> TUMI = REGISTRY.register("tumi", TumiItem::new);
	public static final RegistryObject<Item> MOSSYMUDBRICK = block(InkaModBlocks.MOSSYMUDBRICK);
	public static final RegistryObject<Item> MUDBRICK_STAIRS = block(InkaModBlocks.MUDBRICK_STAIRS);
	public static final RegistryObject<Item> INCAROOF_STAIRS = block(InkaModBlocks.INCAROOF_STAIRS);
	public static final RegistryObject<Item> INCAROOF = block(InkaModBlocks.INCAROOF);
	/**
	 * The entity handle is passed as a supplier, so ForgeSpawnEggItem resolves the entity type
	 * later instead of here; the two ints are the egg's two colors.
	 */
	public static final RegistryObject<Item> CAPAC_SPAWN_EGG = REGISTRY.register("capac_spawn_egg",
			() -> new ForgeSpawnEggItem(InkaModEntities.CAPAC, -1730976, -1265136, new Item.Properties()));
	public static final RegistryObject<Item> HEADCLAVA_SPAWN_EGG = REGISTRY.register("headclava_spawn_egg",
			() -> new ForgeSpawnEggItem(InkaModEntities.HEADCLAVA, -6911866, -10332330, new Item.Properties()));
	public static final RegistryObject<Item> COCA = REGISTRY.register("coca", CocaItem::new);
	public static final RegistryObject<Item> MUDBRICKBIG = block(InkaModBlocks.MUDBRICKBIG);
	public static final RegistryObject<Item> MOSSYMUDBRICKBIG = block(InkaModBlocks.MOSSYMUDBRICKBIG);
	public static final RegistryObject<Item> HUACO_RETRATO_HELMET = REGISTRY.register("huaco_retrato_helmet", HuacoRetratoItem.Helmet::new);
	public static final RegistryObject<Item> IRON_MALLET_INKA = REGISTRY.register("iron_mallet_inka", IronMalletInkaItem::new);
	public static final RegistryObject<Item> GOLDEN_MALLET_INKA = REGISTRY.register("golden_mallet_inka", GoldenMalletInkaItem::new);
	/**
	 * All three warrior eggs share one color pair.
	 */
	public static final RegistryObject<Item> INCAWARRIOR_1_SPAWN_EGG = REGISTRY.register("incawarrior_1_spawn_egg",
			() -> new ForgeSpawnEggItem(InkaModEntities.INCAWARRIOR_1, -2848952, -4150656, new Item.Properties()));
	public static final RegistryObject<Item> INCAWARRIOR_2_SPAWN_EGG = REGISTRY.register("incawarrior_2_spawn_egg",
			() -> new ForgeSpawnEggItem(InkaModEntities.INCAWARRIOR_2, -2848952, -4150656, new Item.Properties()));
	public static final RegistryObject<Item> INCAWARRIOR_3_SPAWN_EGG = REGISTRY.register("incawarrior_3_spawn_egg",
			() -> new ForgeSpawnEggItem(InkaModEntities.INCAWARRIOR_3, -2848952, -4150656, new Item.Properties()));
	public static final RegistryObject<Item> TOCOSH = REGISTRY.register("tocosh", TocoshItem::new);
	public static final RegistryObject<Item> INCA_CLOAK = block(InkaModBlocks.INCA_CLOAK);
	public static final RegistryObject<Item> ZAMPONIA = REGISTRY.register("zamponia", ZamponiaItem::new);
	public static final RegistryObject<Item> APUINTI_SPAWN_EGG = REGISTRY.register("apuinti_spawn_egg",
			() -> new ForgeSpawnEggItem(InkaModEntities.APUINTI, -6861764, -9949920, new Item.Properties()));
	public static final RegistryObject<Item> GOLD_BRICKS = block(InkaModBlocks.GOLD_BRICKS);
	public static final RegistryObject<Item> CHISELED_GOLD_BRICKS = block(InkaModBlocks.CHISELED_GOLD_BRICKS);
	public static final RegistryObject<Item> CUT_GOLD_BLOCK = block(InkaModBlocks.CUT_GOLD_BLOCK);
	public static final RegistryObject<Item> CHISELED_CUT_GOLD_BLOCK = block(InkaModBlocks.CHISELED_CUT_GOLD_BLOCK);
	public static final RegistryObject<Item> GOLD_INCA_FACE_BLOCK = block(InkaModBlocks.GOLD_INCA_FACE_BLOCK);

	/**
	 * Takes the item's registry name from the block handle's id through m_135815_, so the name is
	 * never typed twice. block.get() sits inside the supplier because the block does not exist yet
	 * when these static fields are set up; resolving it eagerly would fail at class load.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
