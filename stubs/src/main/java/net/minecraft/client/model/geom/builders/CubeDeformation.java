// Stand-in for net.minecraft.client.model.geom.builders.CubeDeformation, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
