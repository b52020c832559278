// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	// reads the saved form: palette [{Name, Properties}], blocks [{pos: [x, y, z], state}]
	public void m_74638_(CompoundTag tag) {
		positions.clear();
		states.clear();
		ListTag palette = tag.m_128437_("palette", 10);
		List<BlockState> paletteStates = new ArrayList<>();
		for (int i = 0; i < palette.size(); i++)
			paletteStates.add(readState(palette.m_128728_(i)));
		ListTag blocks = tag.m_128437_("blocks", 10);
		for (int i = 0; i < blocks.size(); i++) {
			// The game also reads each block's nbt and the template's entities; this stub drops
			// both.
			CompoundTag block = blocks.m_128728_(i);
			ListTag pos = block.m_128437_("pos", 3);
			positions.add(new BlockPos(pos.m_128763_(0), pos.m_128763_(1), pos.m_128763_(2)));
			states.add(paletteStates.get(block.m_128451_("state")));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState readState(CompoundTag tag) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
		BlockState state = block.m_49966_();
		CompoundTag props = tag.m_128469_("Properties");
		for (String key : props.m_128431_()) {
			Property property = block.m_49965_().m_61081_(key);
			if (property != null) {
				Optional<Comparable> value = property.m_6215_(props.m_128461_(key));
				if (value.isPresent())
					state = state.m_61124_(property, value.get());
			}
		}
		return state;
	}

	// sets each block at pos plus its offset; false when the template holds no blocks
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		if (positions.isEmpty())
			return false;
		// Unlike the game, which transforms each block by the settings and pivot and also places
		// block entities and entities, this stub ignores settings, pivot and random and sets only
		// the saved states.
		for (int i = 0; i < positions.size(); i++) {
			BlockPos p = positions.get(i);
			level.m_7731_(pos.m_7918_(p.m_123341_(), p.m_123342_(), p.m_123343_()), states.get(i), flags);
		}
		return true;
	}
}
