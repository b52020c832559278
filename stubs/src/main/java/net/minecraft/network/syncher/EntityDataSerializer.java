// Stand-in for net.minecraft.network.syncher.EntityDataSerializer, written for running the inka mod here; only what the mod uses.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
