/*
 * Ground navigation for ViraicochaEntity. While DATA_phase is 1, it lowers the position returned
 * by m_7475_ by half the getHeightToSurface count, so path queries start below the hovering body
 * instead of at it.
 */
package net.mcreator.inka;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FloatPathNavigation extends GroundPathNavigation {
    public FloatPathNavigation(ViraicochaEntity entity, Level world) {
        super(entity, world);
    }
    int maxHeight = 2;
    // Counts the half-block steps of air below the mob, up to maxHeight
    int getHeightToSurface(int maxHeight) {
        int index0 = 0;
        while (index0 < maxHeight && this.f_26494_.m_9236_().m_46859_(BlockPos.m_274561_(this.f_26494_.m_20185_(), this.f_26494_.m_20186_() - index0 * 0.5, this.f_26494_.m_20189_()))) {
            ++index0;
        }
        return index0;
    }
    @Override
    protected Vec3 m_7475_() {
        if  (this.f_26494_.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) == 1) {
            // The limit here is 20 half-block steps, and -h/2 is integer division, so an h of 5
            // shifts the position down by 2 blocks.
            return super.m_7475_().m_82520_(0.0D, -getHeightToSurface(maxHeight * 10) / 2, 0.0D);
        } else {
            return super.m_7475_();
        }
    }
}
