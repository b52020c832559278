/*
 * Steers a mob toward the target held in the base MoveControl fields. While the operation is
 * MOVE_TO, each call resets it to WAIT, turns the mob toward the target and tilts its pitch. When
 * the target lies above, it also adds a push along the direction to it. maxTurn limits only the
 * pitch step, while yaw always uses a step of 90. hoversInPlace decides whether m_20242_(false) is
 * called when no MOVE_TO is pending.
 */
package net.mcreator.inka;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

public class CustomFlyingMoveControl extends MoveControl {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public CustomFlyingMoveControl(Mob pMob, int pMaxTurn, boolean pHoversInPlace) {
		super(pMob);
		this.maxTurn = pMaxTurn;
		this.hoversInPlace = pHoversInPlace;
	}

	@Override
	public void m_8126_() {
		// Resetting to WAIT first means one MOVE_TO request drives a single call, so the caller
		// must request MOVE_TO again to keep the mob moving.
		if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
			this.f_24981_ = MoveControl.Operation.WAIT;
			double dx = this.f_24975_ - this.f_24974_.m_20185_();
			double dy = this.f_24976_ - this.f_24974_.m_20186_();
			double dz = this.f_24977_ - this.f_24974_.m_20189_();
			double distanceSqr = dx * dx + dy * dy + dz * dz;
			if (distanceSqr < 2.5000003E-7F) {
				this.f_24974_.m_21567_(0.0F);
				this.f_24974_.m_21564_(0.0F);
				return;
			}

            float targetYaw = (float)(Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), targetYaw, 90.0F));
			if (this.f_24974_.m_20096_()) {
				// Worked push for this branch: a target 4 east and 3 up (dz 0) gives distanceSqr
				// 25 and root 5, so with jumpPower 0.5 the push is (0.4, 0.25, 0).
				float jumpPower = (float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_));
				this.f_24974_.m_7910_(jumpPower);
				// The push is applied only while the target is above the mob (dy > 0).
				if (dy > 0.0) this.f_24974_.m_5997_(dx / Math.sqrt(distanceSqr) * jumpPower, jumpPower / 2, dz / Math.sqrt(distanceSqr) * jumpPower);
			} else if (this.f_24974_.f_19797_ % 10 == 0) {
				// While airborne, push upwards every 10 ticks
				float jumpPower = (float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_));
				// Uses the same horizontal push as the m_20096_ branch, but the vertical part is
				// the full jumpPower. It runs only when f_19797_ is a multiple of 10.
				if (dy > 0.0) this.f_24974_.m_5997_(dx / Math.sqrt(distanceSqr) * jumpPower, jumpPower * 1, dz / Math.sqrt(distanceSqr) * jumpPower);
			}

			double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
			float targetPitch = (float)(-(Mth.m_14136_(dy, horizontalDistance) * 57.2957763671875));
			this.f_24974_.m_146926_(this.m_24991_(this.f_24974_.m_146909_(), targetPitch, this.maxTurn));
		}
		else if (!this.hoversInPlace) this.f_24974_.m_20242_(false);
	}
}
