// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, written for running the inka mod here; only what the mod uses.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
