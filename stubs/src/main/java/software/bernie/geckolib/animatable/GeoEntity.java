// Stand-in for software.bernie.geckolib.animatable.GeoEntity, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
	// Animation time runs on the entity's own tick count.
	@Override
	default double getTick(Object entity) {
		return ((Entity) entity).f_19797_;
	}
}
