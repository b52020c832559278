// Stand-in for net.minecraft.world.entity.Entity, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private int id = -1;
	private UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData f_19804_;
	public int f_19797_;
	public int f_19802_;
	public boolean f_19811_; // noCulling: a drawing hint
	public float f_19859_;
	public float f_19860_;
	public boolean f_19862_;
	public boolean f_19863_;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, noGravity, invulnerable, silent, shiftKeyDown;
	private float maxUpStep;
	private double walked;
	private EntityDimensions dimensions;
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	private final Set<ServerPlayer> seenBy = new HashSet<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	/**
	 * Empty here, so a subclass need not override it; in the game this method is abstract, as are
	 * the two save hooks below.
	 */
	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	public Level m_9236_() {
		return level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String m_6302_() {
		return m_20149_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/**
	 * Always the type's translated name here; the game returns the custom name first when one is
	 * set.
	 */
	public Component m_5446_() {
		return Component.m_237115_(type.m_20675_());
	}

	// position and rotation

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + dimensions.f_20378_ * 0.85;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public int m_146904_() {
		return Mth.m_14107_(y);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, m_146908_(), m_146909_());
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public float m_6080_() {
		return 0.0F;
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	public Vec3 m_20154_() {
		double pitch = m_146909_() * Math.PI / 180.0, yaw = -m_146908_() * Math.PI / 180.0;
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		m_146926_(Mth.m_14177_((float) (-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI))));
		m_146922_(Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * 180.0 / Math.PI) - 90.0F));
		m_5616_(m_146908_());
		f_19860_ = m_146909_();
		f_19859_ = m_146908_();
	}

	// size

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	/**
	 * Always takes the standing pose here and only swaps the stored size; the game uses the
	 * current pose and also updates eye height and the bounding box.
	 */
	public void m_6210_() {
		dimensions = m_6972_(Pose.STANDING);
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public AABB m_20191_() {
		double w = dimensions.f_20377_ / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
	}

	public double m_20238_(Vec3 v) {
		double dx = x - v.f_82479_, dy = y - v.f_82480_, dz = z - v.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) {
		return m_20238_(new Vec3(other.x, other.y, other.z));
	}

	// motion

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_5997_(double dx, double dy, double dz) {
		m_20256_(deltaMovement.m_82520_(dx, dy, dz));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public float getStepHeight() {
		return maxUpStep;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	/**
	 * Fixed false here, since nothing rides; in the game this is true while the entity has a
	 * vehicle.
	 */
	public boolean m_20159_() {
		return false;
	}

	private boolean solidAt(double x, double y, double z) {
		return level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_();
	}

	// stand-in for the game's collision: blocks that occlude are full cubes, the entity is tested at its centre column
	protected void move(Vec3 d) {
		double nx = x + d.f_82479_, nz = z + d.f_82481_, ny = y;
		f_19862_ = false;
		if (solidAt(nx, y, nz) || solidAt(nx, y + m_20206_() - 1.0E-3, nz)) {
			double top = Math.floor(y) + 1.0;
			if (onGround && top - y <= getStepHeight() && !solidAt(nx, top, nz) && !solidAt(nx, top + m_20206_() - 1.0E-3, nz)) {
				ny = top;
			} else {
				nx = x;
				nz = z;
				f_19862_ = true;
			}
		}
		double dy = d.f_82480_;
		f_19863_ = false;
		if (dy < 0) {
			for (double by = Math.floor(ny - 1.0E-7); by >= Math.floor(ny + dy); by--)
				if (solidAt(nx, by, nz)) {
					dy = Math.max(dy, by + 1.0 - ny);
					f_19863_ = true;
					break;
				}
		} else if (dy > 0 && solidAt(nx, ny + m_20206_() + dy, nz)) {
			dy = 0;
			f_19863_ = true;
		}
		double oldX = x, oldZ = z;
		m_6034_(nx, ny + dy, nz);
		onGround = solidAt(x, y - 1.0E-3, z) && y - Math.floor(y - 1.0E-3) - 1.0 < 1.0E-3;
		Vec3 m = deltaMovement;
		deltaMovement = new Vec3(f_19862_ ? 0 : m.f_82479_, f_19863_ ? 0 : m.f_82480_, f_19862_ ? 0 : m.f_82481_);
		if (onGround) {
			walked += Math.sqrt((x - oldX) * (x - oldX) + (z - oldZ) * (z - oldZ));
			if (walked >= 1.0) {
				walked -= 1.0;
				BlockPos below = BlockPos.m_274561_(x, y - 1.0E-3, z);
				m_7355_(below, level.m_8055_(below));
			}
		}
	}

	// state

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		for (ServerPlayer player : seenBy)
			m_6452_(player);
		seenBy.clear();
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// sounds

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(@Nullable SoundEvent sound, float volume, float pitch) {
		if (!silent && sound != null)
			level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	// players in tracking range see the entity (boss bars hook in here)

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	private void updateSeenBy() {
		double range = type.trackingRange * 16.0;
		for (Entity e : level.entities())
			if (e instanceof ServerPlayer player && e != this) {
				boolean near = !player.m_213877_() && m_20280_(player) <= range * range;
				if (near && seenBy.add(player))
					m_6457_(player);
				else if (!near && seenBy.remove(player))
					m_6452_(player);
			}
	}

	// ticking

	public void m_8119_() {
		// Here tick itself counts f_19797_ and refreshes which players see the entity; in the game
		// the server level counts ticks and chunk tracking decides who sees it.
		f_19797_++;
		updateSeenBy();
		m_6075_();
	}

	/**
	 * Only copies yaw and pitch into f_19859_ and f_19860_ here; the game's version also handles
	 * fire, water, lava, portals and other per-tick state.
	 */
	public void m_6075_() {
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	// saving

	public CompoundTag m_20240_(CompoundTag tag) {
		// Writes only position, motion, rotation, UUID, Forge data and a few flags here; the game
		// also saves fall distance, fire, air, portal cooldown, custom name, passengers and tags.
		ListTag pos = new ListTag();
		pos.add(DoubleTag.m_128500_(x));
		pos.add(DoubleTag.m_128500_(y));
		pos.add(DoubleTag.m_128500_(z));
		tag.m_128365_("Pos", pos);
		ListTag motion = new ListTag();
		motion.add(DoubleTag.m_128500_(deltaMovement.f_82479_));
		motion.add(DoubleTag.m_128500_(deltaMovement.f_82480_));
		motion.add(DoubleTag.m_128500_(deltaMovement.f_82481_));
		tag.m_128365_("Motion", motion);
		ListTag rotation = new ListTag();
		rotation.add(FloatTag.m_128566_(yRot));
		rotation.add(FloatTag.m_128566_(xRot));
		tag.m_128365_("Rotation", rotation);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128362_("UUID", uuid);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", 6), motion = tag.m_128437_("Motion", 6), rotation = tag.m_128437_("Rotation", 5);
		m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
		m_20256_(new Vec3(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2)));
		m_146922_(rotation.m_128775_(0));
		m_146926_(rotation.m_128775_(1));
		f_19859_ = yRot;
		f_19860_ = xRot;
		onGround = tag.m_128471_("OnGround");
		invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		noGravity = tag.m_128471_("NoGravity");
		silent = tag.m_128471_("Silent");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	public String toString() {
		return getClass().getSimpleName() + "[" + id + " " + x + ", " + y + ", " + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
