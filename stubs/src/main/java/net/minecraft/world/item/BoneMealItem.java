// Stand-in for net.minecraft.world.item.BoneMealItem, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPos pos = context.m_8083_();
		if (m_40627_(context.m_43722_(), context.m_43725_(), pos) || m_40631_(context.m_43722_(), context.m_43725_(), pos.m_121945_(context.m_43719_()), context.m_43719_())) {
			context.m_43725_().m_46796_(1505, pos, 0);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	// only a grass block with air above grows here: grass springs up on it and on grass blocks around it
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		if (!level.m_8055_(pos).m_60713_(Blocks.f_50440_) || !level.m_46859_(pos.m_7494_()))
			return false;
		if (!level.m_5776_()) {
			RandomSource random = level.m_213780_();
			BlockPos p = pos;
			for (int i = 0; i < 16; i++) {
				if (level.m_8055_(p).m_60713_(Blocks.f_50440_) && level.m_46859_(p.m_7494_()))
					level.m_7731_(p.m_7494_(), Blocks.f_50034_.m_49966_(), 3);
				p = pos.m_7918_(random.m_188503_(5) - 2, 0, random.m_188503_(5) - 2);
			}
			stack.m_41774_(1);
		}
		return true;
	}

	// the stand-in has no water plants to grow
	public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, @Nullable Direction face) {
		return false;
	}
}
