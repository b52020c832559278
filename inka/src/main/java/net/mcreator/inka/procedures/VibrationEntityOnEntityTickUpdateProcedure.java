/*
 * Counts a vibration entity's synced lifeTime up to its maxLifeTime, then discards it on the
 * server. With maxLifeTime 5 it reaches 5 after five calls and is discarded on the sixth.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.VibrationEntityEntity;
import net.minecraft.world.entity.Entity;

public class VibrationEntityOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double lifeTime = 0;
		lifeTime = entity instanceof VibrationEntityEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(VibrationEntityEntity.DATA_lifeTime) : 0;
		// A non-vibration entity reads 0 against 0, so it is discarded immediately.
		if (lifeTime < (entity instanceof VibrationEntityEntity _datEntI ? _datEntI.m_20088_().m_135370_(VibrationEntityEntity.DATA_maxLifeTime) : 0)) {
			lifeTime = lifeTime + 1;
		} else {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (entity instanceof VibrationEntityEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(VibrationEntityEntity.DATA_lifeTime, (int) lifeTime);
	}
}
