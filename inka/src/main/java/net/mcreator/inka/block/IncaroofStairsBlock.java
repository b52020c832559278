/*
 * Defines a stair block built on the default state of Blocks.f_50016_, with the same sound and
 * 0.5/1 pair as IncaroofBlock plus m_60988_. It returns 1 from m_7325_ and false from m_6724_ for
 * every state, and falls back to dropping one of itself whenever the parent's drop list comes back
 * empty.
 */
package net.mcreator.inka.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class IncaroofStairsBlock extends StairBlock {
	public IncaroofStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60913_(0.5F, 1f).m_60988_());
	}

	@Override
	public float m_7325_() {
		return 1;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
