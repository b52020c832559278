// Stand-in for net.minecraft.tags.TagKey, written for running the inka mod here; only what the mod uses.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// stand-in: a tag's members are read, once, from every data/<ns>/tags/<registry>s/<path>.json on the classpath
public class TagKey<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;
	private Set<ResourceLocation> members;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * The game's tag key only names a tag, and the registry binds its members when data loads;
	 * here the tag reads its JSON files on first use.
	 */
	public synchronized boolean contains(ResourceLocation id) {
		if (members == null)
			members = load(registry.m_135782_().m_135815_() + "s", location);
		return members.contains(id);
	}

	private static Set<ResourceLocation> load(String folder, ResourceLocation tag) {
		Set<ResourceLocation> found = new HashSet<>();
		try {
			Enumeration<URL> files = TagKey.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json");
			while (files.hasMoreElements()) {
				try (Reader r = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					// The replace flag is ignored here, so all matching files merge, whereas in
					// the game replace: true drops earlier entries.
					for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
						String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (id.startsWith("#"))
							found.addAll(load(folder, new ResourceLocation(id.substring(1))));
						else
							found.add(new ResourceLocation(id));
					}
				}
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return found;
	}
}
