// Stand-in for net.minecraft.network.protocol.Packet, written for running the inka mod here; only what the mod uses.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
