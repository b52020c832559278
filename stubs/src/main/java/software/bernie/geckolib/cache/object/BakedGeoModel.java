// Stand-in for software.bernie.geckolib.cache.object.BakedGeoModel, written for running the inka mod here; only what the mod uses. Read from a geo file.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record BakedGeoModel(List<GeoBone> topLevelBones, Map<String, GeoBone> bones) {
	public static BakedGeoModel read(JsonObject file) {
		JsonObject geometry = file.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
		List<GeoBone> top = new ArrayList<>();
		Map<String, GeoBone> bones = new LinkedHashMap<>();
		Map<GeoBone, String> parents = new LinkedHashMap<>();
		if (geometry.has("bones")) {
			for (JsonElement e : geometry.getAsJsonArray("bones")) {
				JsonObject o = e.getAsJsonObject();
				float[] rest = floats(o, "rotation");
				for (int i = 0; i < 3; i++)
					rest[i] = (float) Math.toRadians(rest[i]);
				GeoBone bone = new GeoBone(o.get("name").getAsString(), floats(o, "pivot"), rest);
				if (o.has("cubes")) {
					for (JsonElement c : o.getAsJsonArray("cubes")) {
						JsonObject cube = c.getAsJsonObject();
						float[] origin = floats(cube, "origin"), size = floats(cube, "size");
						float inflate = cube.has("inflate") ? cube.get("inflate").getAsFloat() : 0;
						// Cubes keep only origin, size and inflate here, while GeckoLib also bakes
						// each cube's UVs, mirror flag and its own pivot and rotation.
						bone.cubes.add(new ModelPart.Cube(origin[0], origin[1], origin[2], size[0], size[1], size[2], inflate, 1 / 16F));
					}
				}
				bones.put(bone.getName(), bone);
				parents.put(bone, o.has("parent") ? o.get("parent").getAsString() : null);
			}
		}
		parents.forEach((bone, parent) -> {
			if (parent != null && bones.containsKey(parent))
				bones.get(parent).children.add(bone);
			else
				top.add(bone);
		});
		return new BakedGeoModel(top, bones);
	}

	private static float[] floats(JsonObject o, String key) {
		float[] out = new float[3];
		if (o.has(key)) {
			JsonArray a = o.getAsJsonArray(key);
			for (int i = 0; i < 3; i++)
				out[i] = a.get(i).getAsFloat();
		}
		return out;
	}
}
