// Stand-in for net.minecraft.client.renderer.MultiBufferSource, written for running the inka mod here; only what the mod uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	// Records each render type asked for, in order, with one counting buffer per type.
	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		public VertexConsumer m_6299_(RenderType type) {
			return buffers.computeIfAbsent(type, t -> new BufferBuilder());
		}

		public List<String> lines() {
			List<String> out = new ArrayList<>();
			int total = 0;
			for (Map.Entry<RenderType, BufferBuilder> e : buffers.entrySet()) {
				out.add("render type " + e.getKey() + ": " + e.getValue().vertexCount() + " vertices");
				total += e.getValue().vertexCount();
			}
			out.add("vertices: " + total);
			return out;
		}
	}
}
