// Stand-in for net.minecraft.nbt.IntTag, written for running the inka mod here; only what the mod uses.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private IntTag(int value) {
		super(value);
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public String toString() {
		return value + "";
	}
}
