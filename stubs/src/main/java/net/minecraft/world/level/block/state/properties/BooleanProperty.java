// Stand-in for net.minecraft.world.level.block.state.properties.BooleanProperty, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String name) {
		super(name);
	}

	public static BooleanProperty m_61465_(String name) {
		return new BooleanProperty(name);
	}

	public Collection<Boolean> m_6908_() {
		return List.of(false, true);
	}

	public String m_6940_(Boolean value) {
		return value.toString();
	}
}
