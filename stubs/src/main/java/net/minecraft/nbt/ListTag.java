// Stand-in for net.minecraft.nbt.ListTag, written for running the inka mod here; only what the mod uses.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	/**
	 * Any tag type is accepted here, unlike the game's list, which throws when an element's type
	 * differs from the list's.
	 */
	@Override
	public void add(int i, Tag tag) {
		list.add(i, tag);
	}

	@Override
	public Tag set(int i, Tag tag) {
		return list.set(i, tag);
	}

	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	public CompoundTag m_128728_(int i) {
		return i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public int m_128763_(int i) {
		return i < list.size() && list.get(i) instanceof NumericTag n ? n.m_7046_() : 0;
	}

	public double m_128772_(int i) {
		return i < list.size() && list.get(i) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public float m_128775_(int i) {
		return i < list.size() && list.get(i) instanceof NumericTag n ? n.m_7057_() : 0;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag tag : list)
			copy.add(tag.m_6426_());
		return copy;
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
