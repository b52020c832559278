/*
 * Replaces the movement of ViraicochaEntity only while DATA_phase equals 1; in any other phase it
 * defers to super.m_8126_(). In that phase each call first adds upward velocity and damps the
 * vertical part, so the mob settles at a height measured by getHeightToSurface. The operation then
 * selects one of four actions: strafing (offsets checked by m_24996_ against the navigation's node
 * evaluator), moving toward a target measured from below the mob, a jump held until m_20096_
 * reports true, or zero forward input.
 */
package net.mcreator.inka;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FloatMoveControl extends MoveControl {
    public FloatMoveControl(ViraicochaEntity mob) {
        super(mob);
    }
    /**
     * Hover height in blocks; callers pass twice this value because getHeightToSurface counts
     * half-block steps.
     */
    int maxHeight = 2;
    // Counts the half-block steps of air below the mob, up to maxHeight
    int getHeightToSurface(int maxHeight) {
        int index0 = 0;
        while (index0 < maxHeight && this.f_24974_.m_9236_().m_46859_(BlockPos.m_274561_(this.f_24974_.m_20185_(), this.f_24974_.m_20186_() - index0 * 0.5, this.f_24974_.m_20189_()))) {
            ++index0;
        }
        return index0;
    }
    float prevYaw;
    @Override
    public void m_8126_() {
        if (this.f_24974_.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) == 1) {
            // The division h/2 is integer division. With a limit of 4, an h of 0 to 3 gives at
            // most 1.05, below 2, so the extra m_21133_ lift is added. An h of 4 gives 2.05, so
            // only 0.004 is added.
            if (getHeightToSurface(maxHeight * 2) / 2 + 0.05 < maxHeight) {
        	    this.f_24974_.m_20256_(this.f_24974_.m_20184_().m_82520_(0.0D, 0.004D + this.f_24974_.m_21133_(Attributes.f_22279_), 0.0D));
            } else {
            	this.f_24974_.m_20256_(this.f_24974_.m_20184_().m_82520_(0.0D, 0.004D, 0.0D));
            }
		    // The 0.9 factor damps the vertical part after the lift. On its own, repeating v =
		    // 0.9(v + a) approaches 9a instead of growing.
		    this.f_24974_.m_20256_(this.f_24974_.m_20184_().m_82542_(1.0D, 0.9D, 1.0D));
            if (this.f_24981_ == MoveControl.Operation.STRAFE) {
			    float speed = (float)this.f_24974_.m_21133_(Attributes.f_22279_);
			    float moveSpeed = (float)this.f_24978_ * speed;
			    float forward = this.f_24979_;
			    float strafe = this.f_24980_;
			    float scale = Mth.m_14116_(forward * forward + strafe * strafe);
			    // An input length below 1 is raised to 1. Longer inputs are scaled to length
			    // moveSpeed, and shorter ones are only multiplied by moveSpeed, never stretched.
			    if (scale < 1.0F) {
				    scale = 1.0F;
			    }
			    // Worked example: forward 1 and strafe 1 give a length of about 1.414, so with
			    // moveSpeed 0.5 both inputs become about 0.354.
			    scale = moveSpeed / scale;
			    forward *= scale;
			    strafe *= scale;
			    float sin = Mth.m_14031_(this.f_24974_.m_146908_() * 0.017453292F);
			    float cos = Mth.m_14089_(this.f_24974_.m_146908_() * 0.017453292F);
			    float offsetX = forward * cos - strafe * sin;
			    float offsetZ = strafe * cos + forward * sin;
			    // The scaled offsets feed only this probe. The lines below pass on the stored
			    // f_24979_ and f_24980_, and a failed probe resets them to straight forward.
			    if (!this.m_24996_(offsetX, offsetZ)) {
				    this.f_24979_ = 1.0F;
				    this.f_24980_ = 0.0F;
			    }
			    this.f_24974_.m_7910_(moveSpeed);
			    this.f_24974_.m_21564_(this.f_24979_);
			    this.f_24974_.m_21570_(this.f_24980_);
			    this.f_24981_ = MoveControl.Operation.WAIT;
		    } else if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
			    this.f_24981_ = MoveControl.Operation.WAIT;
			    double dx = this.f_24975_ - this.f_24974_.m_20185_();
			    double dz = this.f_24977_ - this.f_24974_.m_20189_();
			    // dy is measured from the mob's y lowered by h/2 (integer division), so y 70 with
			    // an h of 3 measures from 69.
			    double dy = this.f_24976_ - (this.f_24974_.m_20186_() - getHeightToSurface(maxHeight * 2) / 2);
			    double distanceSqr = dx * dx + dy * dy + dz * dz;
			    if (distanceSqr < 2.5000003E-7F) {
			    	this.f_24974_.m_21564_(0.0F);
				    return;
		    	}
			    float targetYaw = (float)(Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
			    // The requested yaw is the mean of this call's target and the previous one, turned
			    // with a step of 10. prevYaw starts at 0, so a first target of 90 requests 45.
			    this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), (targetYaw + this.prevYaw) / 2.0F, 10.0F));
                this.prevYaw = targetYaw;
			    this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
				BlockPos blockpos = this.f_24974_.m_20183_().m_7918_(0, - getHeightToSurface(maxHeight * 2) / 2, 0);
				BlockState blockstate = this.f_24974_.m_9236_().m_8055_(blockpos);
				VoxelShape voxelshape = blockstate.m_60812_(this.f_24974_.m_9236_(), blockpos);
				// The mob jumps in two cases. One is a target higher than the step height but
				// within max(1, m_20205_()) in squared horizontal distance. The other is a block
				// at the lowered position whose non-empty shape tops out above the mob's y and
				// that is in neither tag.
				if ((dy > this.f_24974_.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, this.f_24974_.m_20205_())) || !voxelshape.m_83281_() && this.f_24974_.m_20186_() < voxelshape.m_83297_(Direction.Axis.Y) + blockpos.m_123342_() && !blockstate.m_204336_(BlockTags.f_13103_) && !blockstate.m_204336_(BlockTags.f_13039_)) {
					this.f_24974_.m_21569_().m_24901_();
					this.f_24981_ = MoveControl.Operation.JUMPING;
				}
		    } else if (this.f_24981_ == MoveControl.Operation.JUMPING) {
			    this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                // Speed is reapplied on each call while JUMPING, until m_20096_ reports true.
                if (this.f_24974_.m_20096_()) this.f_24981_ = MoveControl.Operation.WAIT;
            } else {
			    this.f_24974_.m_21564_(0.0F);
		    }
        } else {
            super.m_8126_();
        }
    }
    /**
     * Returns false only when the navigation and its evaluator both exist and the type at the
     * offset column is not WALKABLE; a null navigation or evaluator allows the move.
     */
    private boolean m_24996_(float pRelativeX, float pRelativeZ) {
        PathNavigation pathnavigation = this.f_24974_.m_21573_();
        if (pathnavigation != null) {
        NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
            if (nodeevaluator != null && nodeevaluator.m_8086_(this.f_24974_.m_9236_(), Mth.m_14107_(this.f_24974_.m_20185_() + pRelativeX), this.f_24974_.m_146904_(), Mth.m_14107_(this.f_24974_.m_20189_() + pRelativeZ)) != BlockPathTypes.WALKABLE) {
                return false;
            }
        }

        return true;
    }
}
