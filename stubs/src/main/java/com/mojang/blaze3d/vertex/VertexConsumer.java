// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer, written for running the inka mod here; only what the mod uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);

	VertexConsumer m_6122_(int r, int g, int b, int a);

	VertexConsumer m_7421_(float u, float v);

	VertexConsumer m_86008_(int overlay);

	VertexConsumer m_85969_(int light);

	VertexConsumer m_5601_(float x, float y, float z);

	void m_5752_();

	default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		org.joml.Vector4f v = matrix.transform(new org.joml.Vector4f(x, y, z, 1));
		return m_5483_(v.x, v.y, v.z);
	}
}
