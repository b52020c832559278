// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// u 0 (no white flash), v 10 (no red hurt tint), packed as u | v << 16.
	public static final int f_118083_ = 10 << 16;
}
