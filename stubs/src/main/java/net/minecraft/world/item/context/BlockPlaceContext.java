// Stand-in for net.minecraft.world.item.context.BlockPlaceContext, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos placePos;
	private final boolean replaceClicked;

	// the block goes into the clicked block when that can be replaced, else next to the clicked face
	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
		BlockState clicked = context.m_43725_().m_8055_(context.m_8083_());
		this.replaceClicked = clicked.m_60734_().m_6864_(clicked, this);
		this.placePos = replaceClicked ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
	}

	@Override
	public BlockPos m_8083_() {
		return placePos;
	}

	public boolean m_7059_() {
		BlockState there = m_43725_().m_8055_(placePos);
		return replaceClicked || there.m_60734_().m_6864_(there, this);
	}
}
