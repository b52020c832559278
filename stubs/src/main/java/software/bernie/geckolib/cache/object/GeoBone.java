// Stand-in for software.bernie.geckolib.cache.object.GeoBone, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
	private final String name;
	final List<GeoBone> children = new ArrayList<>();
	final List<ModelPart.Cube> cubes = new ArrayList<>();
	// Pivot in model pixels; the rotation the file gives is where the bone rests.
	final float pivotX, pivotY, pivotZ, restX, restY, restZ;
	private float rotX, rotY, rotZ, scaleX = 1, scaleY = 1, scaleZ = 1;

	GeoBone(String name, float[] pivot, float[] rest) {
		this.name = name;
		pivotX = pivot[0];
		pivotY = pivot[1];
		pivotZ = pivot[2];
		restX = rest[0];
		restY = rest[1];
		restZ = rest[2];
		reset();
	}

	// Back to the rest pose before each frame's animation.
	public void reset() {
		rotX = restX;
		rotY = restY;
		rotZ = restZ;
		scaleX = scaleY = scaleZ = 1;
	}

	public String getName() {
		return name;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public List<ModelPart.Cube> getCubes() {
		return cubes;
	}

	public float getPivotX() {
		return pivotX;
	}

	public float getPivotY() {
		return pivotY;
	}

	public float getPivotZ() {
		return pivotZ;
	}

	public float getRotX() {
		return rotX;
	}

	public float getRotY() {
		return rotY;
	}

	public float getRotZ() {
		return rotZ;
	}

	public void setRotX(float value) {
		rotX = value;
	}

	public void setRotY(float value) {
		rotY = value;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getScaleZ() {
		return scaleZ;
	}

	public void setScaleZ(float value) {
		scaleZ = value;
	}
}
