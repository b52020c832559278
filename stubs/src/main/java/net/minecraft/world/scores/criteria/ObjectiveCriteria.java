// Stand-in for net.minecraft.world.scores.criteria.ObjectiveCriteria, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria();

	public enum RenderType {
		INTEGER
	}
}
