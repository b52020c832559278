// Stand-in for net.minecraft.nbt.ShortTag, written for running the inka mod here; only what the mod uses.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private ShortTag(short value) {
		super(value);
	}

	public static ShortTag m_129258_(short value) {
		return new ShortTag(value);
	}

	@Override
	public byte m_7060_() {
		return 2;
	}

	@Override
	public String toString() {
		return value + "s";
	}
}
