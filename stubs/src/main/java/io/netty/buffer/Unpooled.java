// Stand-in for io.netty.buffer.Unpooled, written for running the inka mod here; only what the mod uses.
package io.netty.buffer;

public class Unpooled {
	public static ByteBuf buffer() {
		return new ByteBuf();
	}
}
