/*
 * Facing, waterloggable block whose outline follows FACING, while m_5909_ returns
 * Shapes.m_83040_() for every state. On placement, FACING is the opposite of the context's m_8125_
 * direction, and WATERLOGGED depends on the fluid at the clicked position. Rotation and mirroring
 * only remap FACING. A waterlogged state reports an f_76193_ fluid and schedules a fluid tick
 * whenever m_7417_ runs.
 */
package net.mcreator.inka.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GoldIncaFaceBlockBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	public GoldIncaFaceBlockBlock() {
		// Sets strength -1 and 3600000, m_60953_ returning 15 for every state, m_60955_, and an
		// m_60924_ predicate that is false everywhere.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56743_).m_60913_(-1, 3600000).m_60953_(s -> 15).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state is NORTH and not waterlogged, which the default branch of the shape
		// switch handles.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = Shapes.m_83040_();
		Direction direction = state.m_61143_(FACING);
		// Each case turns the same four boxes toward its facing. The body is 14 wide, 14 high and
		// 3 deep against one face (z 13..16 for NORTH, z 0..3 SOUTH, x 0..3 EAST, x 13..16 WEST).
		// A top bar spans -2 to 18 and two side pieces sit lower, so the shape reaches 2 units
		// past the cell on both sides and above it.
		switch (direction) {
			case SOUTH -> shape = Shapes.m_83124_(m_49796_(1, 0, 0, 15, 14, 3),
				m_49796_(-2, 14, 1, 18, 18, 2), m_49796_(15, 8, 1, 18, 14, 2), m_49796_(-2, 8, 1, 1, 14, 2));
			case EAST -> shape = Shapes.m_83124_(m_49796_(0, 0, 1, 3, 14, 15),
				m_49796_(1, 14, -2, 2, 18, 18), m_49796_(1, 8, -2, 2, 14, 1), m_49796_(1, 8, 15, 2, 14, 18));
			case WEST -> shape = Shapes.m_83124_(m_49796_(13, 0, 1, 16, 14, 15),
				m_49796_(14, 14, -2, 15, 18, 18), m_49796_(14, 8, 15, 15, 14, 18), m_49796_(14, 8, -2, 15, 14, 1));
			// NORTH and any facing not listed above take this branch.
			default -> shape = Shapes.m_83124_(m_49796_(1, 0, 13, 15, 14, 16),
				m_49796_(-2, 14, 14, 18, 18, 15), m_49796_(-2, 8, 14, 1, 14, 15), m_49796_(15, 8, 14, 18, 14, 15));
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The fluid type at the clicked position is compared with f_76193_, so only that fluid
		// sets WATERLOGGED to true.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, flag);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
		}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Only waterlogged states schedule an f_76193_ tick, delayed by its m_6718_ value, before
		// the usual update runs.
		if (state.m_61143_(WATERLOGGED)) world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
