// Stand-in for net.minecraft.world.level.block.state.properties.NoteBlockInstrument, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, BASEDRUM
}
