// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

// the mod places templates as they were saved: no rotation, mirror or processors
public class StructurePlaceSettings {
}
