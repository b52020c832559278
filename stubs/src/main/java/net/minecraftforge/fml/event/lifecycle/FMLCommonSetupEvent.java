// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent, written for running the inka mod here; only what the mod uses.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
