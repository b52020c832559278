// Stand-in for net.minecraft.world.phys.shapes.VoxelShape, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

// stand-in: a shape is a list of boxes in block coordinates (0 to 1)
public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	public double m_83297_(Direction.Axis axis) {
		double max = Double.NEGATIVE_INFINITY;
		for (AABB b : boxes)
			max = Math.max(max, axis == Direction.Axis.X ? b.f_82291_ : axis == Direction.Axis.Y ? b.f_82292_ : b.f_82293_);
		return max;
	}

	public List<AABB> m_83299_() {
		return boxes;
	}

	@Override
	public String toString() {
		return boxes.toString();
	}
}
