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
		// Each request is used up: the state drops back to WAIT at once, so a new target has to be
		// set on every call to keep moving.
		if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
			this.f_24981_ = MoveControl.Operation.WAIT;
			double d0 = this.f_24975_ - this.f_24974_.m_20185_();
			double d1 = this.f_24976_ - this.f_24974_.m_20186_();
			double d2 = this.f_24977_ - this.f_24974_.m_20189_();
			double d3 = d0 * d0 + d1 * d1 + d2 * d2;
			// Squared distances below this threshold count as arrived. Both inputs are zeroed and
			// the method returns before any turning.
			if (d3 < 2.5000003E-7F) {
				this.f_24974_.m_21567_(0.0F);
				this.f_24974_.m_21564_(0.0F);
				return;
			}

            // Converts radians to degrees (57.29... per radian) and shifts the result by 90. The
            // turn toward it is capped at 90 degrees per call.
            float f9 = (float)(Mth.m_14136_(d2, d0) * 57.2957763671875) - 90.0F;
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), f9, 90.0F));
			if (this.f_24974_.m_20096_()) {
				float jumpPower = (float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_));
				this.f_24974_.m_7910_(jumpPower);
				// The push is applied only while the target is above the mob (d1 > 0).
				if (d1 > 0.0) this.f_24974_.m_5997_(d0 / Math.sqrt(d3) * jumpPower, jumpPower / 2, d2 / Math.sqrt(d3) * jumpPower);
			} else if (this.f_24974_.f_19797_ % 10 == 0) {
				// While airborne, push upwards every 10 ticks
				float jumpPower = (float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_));
				if (d1 > 0.0) this.f_24974_.m_5997_(d0 / Math.sqrt(d3) * jumpPower, jumpPower * 1, d2 / Math.sqrt(d3) * jumpPower);
			}

			double d7 = Math.sqrt(d0 * d0 + d2 * d2);
			float f10 = (float)(-(Mth.m_14136_(d1, d7) * 57.2957763671875));
			this.f_24974_.m_146926_(this.m_24991_(this.f_24974_.m_146909_(), f10, this.maxTurn));
		}
		else if (!this.hoversInPlace) this.f_24974_.m_20242_(false);
	}
}
