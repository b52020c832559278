// Stand-in only (the game has ByteArrayTag, IntArrayTag, LongArrayTag): one class for the three array tags
// NbtIo reads and putUUID writes; written for running the inka mod here.
package net.minecraft.nbt;

import java.util.Arrays;

public class ArrayTag implements Tag {
	private final byte type;
	final long[] values;

	ArrayTag(byte type, long[] values) {
		this.type = type;
		this.values = values;
	}

	@Override
	public byte m_7060_() {
		return type;
	}

	@Override
	public Tag m_6426_() {
		return new ArrayTag(type, values.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ArrayTag a && a.type == type && Arrays.equals(a.values, values);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[").append(type == 7 ? "B" : type == 11 ? "I" : "L").append(";");
		for (int i = 0; i < values.length; i++)
			b.append(i > 0 ? "," : "").append(values[i]);
		return b.append("]").toString();
	}
}
