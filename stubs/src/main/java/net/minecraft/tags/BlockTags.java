// Stand-in for net.minecraft.tags.BlockTags, written for running the inka mod here; only what the mod uses.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.m_135788_(new ResourceLocation("block"));
	public static final TagKey<Block> f_13103_ = create("doors");
	public static final TagKey<Block> f_13039_ = create("fences");

	private static TagKey<Block> create(String name) {
		return TagKey.m_203882_(BLOCK, new ResourceLocation(name));
	}
}
