// Stand-in for net.minecraft.world.entity.AreaEffectCloud, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

// A plain entity: the mod only tells it apart as a damage source.
public class AreaEffectCloud extends Entity {
	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}
}
