// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder, written for running the inka mod here: a recording vertex consumer that counts finished vertices.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
	private int vertices;

	public int vertexCount() {
		return vertices;
	}

	public VertexConsumer m_5483_(double x, double y, double z) {
		return this;
	}

	public VertexConsumer m_6122_(int r, int g, int b, int a) {
		return this;
	}

	public VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	public VertexConsumer m_86008_(int overlay) {
		return this;
	}

	public VertexConsumer m_85969_(int light) {
		return this;
	}

	public VertexConsumer m_5601_(float x, float y, float z) {
		return this;
	}

	public void m_5752_() {
		vertices++;
	}
}
