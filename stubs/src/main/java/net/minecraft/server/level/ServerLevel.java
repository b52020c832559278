// Stand-in for net.minecraft.server.level.ServerLevel, written for running the inka mod here; only what the mod uses.
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.Recorder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	// the flat world (see Level)
	public ServerLevel() {
		super(false);
	}

	public ServerLevel m_6018_() {
		return this;
	}

	@Nullable
	public Entity m_8791_(UUID uuid) {
		for (Entity e : entities())
			if (e.m_20148_().equals(uuid) && !e.m_213877_())
				return e;
		return null;
	}

	/**
	 * Records the particles and returns count, unlike the game, which sends them to nearby players
	 * and returns how many players got them.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Recorder.record("particles " + particle.m_5942_() + " x" + count + " at " + x + " " + y + " " + z + " spread " + dx + " " + dy + " " + dz + " speed " + speed);
		return count;
	}

	public StructureTemplateManager m_215082_() {
		return structureManager;
	}
}
