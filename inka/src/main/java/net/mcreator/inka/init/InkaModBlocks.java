/*
 * Declares every custom block of the "inka" mod as a lazily created registry entry. Each constant
 * pairs a registry name with a supplier that builds the block, and Forge calls those suppliers
 * only when block registration runs, after REGISTRY has been attached to the mod event bus. Other
 * init classes, such as the item registry, hold on to the returned RegistryObject handles and
 * resolve them later, so these handles are the shared link between a block's id and its instance.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.block.ChiseledCutGoldBlockBlock;
import net.mcreator.inka.block.ChiseledGoldBricksBlock;
import net.mcreator.inka.block.CutGoldBlockBlock;
import net.mcreator.inka.block.GoldBricksBlock;
import net.mcreator.inka.block.GoldIncaFaceBlockBlock;
import net.mcreator.inka.block.IncaCloakBlock;
import net.mcreator.inka.block.IncaroofBlock;
import net.mcreator.inka.block.IncaroofStairsBlock;
import net.mcreator.inka.block.MossymudbrickBlock;
import net.mcreator.inka.block.MossymudbrickbigBlock;
import net.mcreator.inka.block.MudbrickBlock;
import net.mcreator.inka.block.MudbrickStairsBlock;
import net.mcreator.inka.block.MudbrickbigBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InkaModBlocks {
	/**
	 * Uses the same "inka" namespace as the item, feature and menu registers, so each block's id
	 * matches the id of the item built for it.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "inka");
	/**
	 * Calling get() on any of these handles before block registration has run fails, so code
	 * outside registry callbacks should resolve them only later.
	 */
	public static final RegistryObject<Block> MUDBRICK = REGISTRY.register("mudbrick", () -> new MudbrickBlock());
	public static final RegistryObject<Block> MOSSYMUDBRICK = REGISTRY.register("mossymudbrick", () -> new MossymudbrickBlock());
	public static final RegistryObject<Block> MUDBRICK_STAIRS = REGISTRY.register("mudbrick_stairs", () -> new MudbrickStairsBlock());
	public static final RegistryObject<Block> INCAROOF_STAIRS = REGISTRY.register("incaroof_stairs", () -> new IncaroofStairsBlock());
	public static final RegistryObject<Block> INCAROOF = REGISTRY.register("incaroof", () -> new IncaroofBlock());
	public static final RegistryObject<Block> MUDBRICKBIG = REGISTRY.register("mudbrickbig", () -> new MudbrickbigBlock());
	public static final RegistryObject<Block> MOSSYMUDBRICKBIG = REGISTRY.register("mossymudbrickbig", () -> new MossymudbrickbigBlock());
	public static final RegistryObject<Block> INCA_CLOAK = REGISTRY.register("inca_cloak", () -> new IncaCloakBlock());
	public static final RegistryObject<Block> GOLD_BRICKS = REGISTRY.register("gold_bricks", () -> new GoldBricksBlock());
	public static final RegistryObject<Block> CHISELED_GOLD_BRICKS = REGISTRY.register("chiseled_gold_bricks", () -> new ChiseledGoldBricksBlock());
	public static final RegistryObject<Block> CUT_GOLD_BLOCK = REGISTRY.register("cut_gold_block", () -> new CutGoldBlockBlock());
	public static final RegistryObject<Block> CHISELED_CUT_GOLD_BLOCK = REGISTRY.register("chiseled_cut_gold_block", () -> new ChiseledCutGoldBlockBlock());
	public static final RegistryObject<Block> GOLD_INCA_FACE_BLOCK = REGISTRY.register("gold_inca_face_block", () -> new GoldIncaFaceBlockBlock());
}
