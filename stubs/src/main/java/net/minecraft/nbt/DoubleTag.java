// Stand-in for net.minecraft.nbt.DoubleTag, written for running the inka mod here; only what the mod uses.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private DoubleTag(double value) {
		super(value);
	}

	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	@Override
	public byte m_7060_() {
		return 6;
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
