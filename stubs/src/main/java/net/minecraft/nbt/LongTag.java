// Stand-in for net.minecraft.nbt.LongTag, written for running the inka mod here; only what the mod uses.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private LongTag(long value) {
		super(value);
	}

	public static LongTag m_128882_(long value) {
		return new LongTag(value);
	}

	@Override
	public byte m_7060_() {
		return 4;
	}

	@Override
	public String toString() {
		return value + "L";
	}
}
