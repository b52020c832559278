// Stand-in for net.minecraft.world.entity.ai.control.MoveControl, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected float f_24979_;
	protected float f_24980_;
	protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speed;
		this.f_24981_ = MoveControl.Operation.MOVE_TO;
	}

	// A MOVE_TO request turns the mob (at most 90 degrees a tick) toward the wanted position and sets its
	// forward input at speed * movement speed; the navigation renews the request each tick.
	public void m_8126_() {
		if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
			this.f_24981_ = MoveControl.Operation.WAIT;
			double dx = this.f_24975_ - this.f_24974_.m_20185_();
			double dz = this.f_24977_ - this.f_24974_.m_20189_();
			if (dx * dx + dz * dz < 2.5E-7) {
				this.f_24974_.m_21564_(0.0F);
				return;
			}
			float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
			this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), yaw, 90.0F));
			this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
		} else {
			this.f_24974_.m_21564_(0.0F);
		}
	}

	// Turns from the current angle toward the wanted one by at most maxChange degrees.
	protected float m_24991_(float current, float wanted, float maxChange) {
		float diff = (wanted - current) % 360.0F;
		if (diff >= 180.0F)
			diff -= 360.0F;
		if (diff < -180.0F)
			diff += 360.0F;
		return current + Math.max(-maxChange, Math.min(maxChange, diff));
	}

	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
