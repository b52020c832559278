// Stand-in for net.minecraft.client.model.geom.ModelPart, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * A part is drawn by moving its pixel offset into blocks and turning Z, then Y, then X, as in the
 * game.
 */
public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_ || cubes.isEmpty() && children.isEmpty())
			return;
		poseStack.m_85836_();
		// Model units are pixels: 16 to a block.
		poseStack.m_85837_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
		poseStack.m_252781_(Axis.f_252403_.m_252961_(f_104205_));
		poseStack.m_252781_(Axis.f_252436_.m_252961_(f_104204_));
		poseStack.m_252781_(Axis.f_252529_.m_252961_(f_104203_));
		for (Cube cube : cubes)
			cube.m_171332_(poseStack.m_85850_(), buffer, light, overlay, r, g, b, a);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
		poseStack.m_85849_();
	}

	public static class Cube {
		private final float minX, minY, minZ, maxX, maxY, maxZ, scale;

		// Corners in model pixels, grown by the deformation on each side; scale turns pixels into blocks.
		public Cube(float x, float y, float z, float w, float h, float d, float grow, float scale) {
			minX = x - grow;
			minY = y - grow;
			minZ = z - grow;
			maxX = x + w + grow;
			maxY = y + h + grow;
			maxZ = z + d + grow;
			this.scale = scale;
		}

		private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
		private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		private static final float[][] UV = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};

		// Six faces of four vertices each.
		public void m_171332_(PoseStack.Pose pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
			Matrix4f m = pose.m_252922_();
			Matrix3f n = pose.m_252943_();
			for (int f = 0; f < 6; f++) {
				Vector3f normal = n.transform(new Vector3f(NORMALS[f]));
				for (int i = 0; i < 4; i++) {
					int c = FACES[f][i];
					float x = ((c & 4) == 0 ? minX : maxX) * scale, y = ((c & 2) == 0 ? minY : maxY) * scale, z = ((c & 1) == 0 ? minZ : maxZ) * scale;
					// Each face spans the whole texture from 0 to 1, while the game maps each face
					// to its own region from the texture offset, mirrored when asked.
					buffer.m_252986_(m, x, y, z).m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)).m_7421_(UV[i][0], UV[i][1]).m_86008_(overlay).m_85969_(light).m_5601_(normal.x, normal.y, normal.z).m_5752_();
				}
			}
		}
	}
}
