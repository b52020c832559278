// Stand-in for net.minecraft.nbt.NbtIo, written for running the inka mod here; only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class NbtIo {
	// gzipped binary NBT whose root is a named compound
	public static CompoundTag m_128939_(InputStream stream) throws IOException {
		DataInputStream in = new DataInputStream(new GZIPInputStream(stream));
		if (in.readByte() != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundTag) read(in, 10);
	}

	/**
	 * No nesting depth is counted here, unlike the game's reader, which throws once tags nest past
	 * 512 levels.
	 */
	private static Tag read(DataInput in, int type) throws IOException {
		switch (type) {
			case 1: return ByteTag.m_128266_(in.readByte());
			case 2: return ShortTag.m_129258_(in.readShort());
			case 3: return IntTag.m_128679_(in.readInt());
			case 4: return LongTag.m_128882_(in.readLong());
			case 5: return FloatTag.m_128566_(in.readFloat());
			case 6: return DoubleTag.m_128500_(in.readDouble());
			case 8: return StringTag.m_129297_(in.readUTF());
			case 7, 11, 12: {
				long[] values = new long[in.readInt()];
				for (int i = 0; i < values.length; i++)
					values[i] = type == 7 ? in.readByte() : type == 11 ? in.readInt() : in.readLong();
				return new ArrayTag((byte) type, values);
			}
			case 9: {
				int elementType = in.readByte();
				int size = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add(read(in, elementType));
				return list;
			}
			case 10: {
				CompoundTag tag = new CompoundTag();
				for (int t; (t = in.readByte()) != 0; ) {
					String key = in.readUTF();
					tag.m_128365_(key, read(in, t));
				}
				return tag;
			}
			default: throw new IOException("Invalid tag id: " + type);
		}
	}
}
