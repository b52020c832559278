// Stand-in for io.netty.buffer.ByteBuf, written for running the inka mod here; only what the mod uses.
// Not bytes: the values written are kept in order and read back in that order.
package io.netty.buffer;

import java.util.ArrayDeque;
import java.util.Deque;

public class ByteBuf {
	protected final Deque<Object> values;

	ByteBuf() {
		this.values = new ArrayDeque<>();
	}

	// a view over the source's storage
	protected ByteBuf(ByteBuf source) {
		this.values = source.values;
	}
}
