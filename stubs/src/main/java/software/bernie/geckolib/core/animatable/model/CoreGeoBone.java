// Stand-in for software.bernie.geckolib.core.animatable.model.CoreGeoBone, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	float getRotX();

	float getRotY();

	void setRotX(float value);

	void setRotY(float value);

	void setScaleZ(float value);
}
