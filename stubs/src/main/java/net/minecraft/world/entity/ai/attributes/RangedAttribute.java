// Stand-in for net.minecraft.world.entity.ai.attributes.RangedAttribute, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double min;
	private final double max;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		this.min = min;
		this.max = max;
	}

	public double m_6740_(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
