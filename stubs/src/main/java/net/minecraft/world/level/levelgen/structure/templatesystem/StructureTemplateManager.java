// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

	// the template from data/<ns>/structures/<path>.nbt on the classpath, or a new empty one when there is none
	public StructureTemplate m_230359_(ResourceLocation id) {
		return m_230407_(id).orElseGet(() -> {
			StructureTemplate template = new StructureTemplate();
			templates.put(id, Optional.of(template));
			return template;
		});
	}

	public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		return templates.computeIfAbsent(id, StructureTemplateManager::load);
	}

	private static Optional<StructureTemplate> load(ResourceLocation id) {
		try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt")) {
			if (in == null)
				return Optional.empty();
			StructureTemplate template = new StructureTemplate();
			template.m_74638_(NbtIo.m_128939_(in));
			return Optional.of(template);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
