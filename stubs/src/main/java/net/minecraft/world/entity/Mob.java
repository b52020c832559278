// Stand-in for net.minecraft.world.entity.Mob, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected JumpControl f_21343_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	@Nullable
	private LivingEntity target;
	private boolean noAi, persistenceRequired, aggressive;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.f_21343_ = new JumpControl(this);
		this.f_21344_ = this.m_6037_(level);
		if (level != null && !level.f_46443_)
			this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public JumpControl m_21569_() {
		return f_21343_;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public int m_8132_() {
		return 40;
	}

	@Override
	public void m_7910_(float speed) {
		super.m_7910_(speed);
		m_21564_(speed);
	}

	@Override
	protected int m_213860_() {
		return f_21364_;
	}

	public boolean m_7327_(Entity target) {
		// Only the attack damage and knockback attributes count here; the game also adds
		// enchantment damage and knockback, sets fire from fire aspect, and slows the attacker's
		// own motion after knockback.
		boolean hurt = target.m_6469_(m_9236_().m_269111_().m_269333_(this), attackDamage());
		double knockback = m_21133_(Attributes.f_22282_);
		if (hurt && knockback > 0 && target instanceof LivingEntity living) {
			double yaw = m_146908_() * Math.PI / 180.0;
			living.m_147240_(knockback * 0.5, Math.sin(yaw), -Math.cos(yaw));
		}
		return hurt;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		return groupData;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	// a mob that may despawn goes when every player is more than 128 blocks away
	private void checkDespawn() {
		if (persistenceRequired)
			return;
		// Only the instant 128-block rule applies here; the game also despawns at random beyond 32
		// blocks once the mob has been idle a while, and removes hostile mobs on peaceful.
		double nearest = -1;
		for (Entity e : m_9236_().entities())
			if (e instanceof Player p && !p.m_213877_()) {
				double d = m_20280_(p);
				if (nearest < 0 || d < nearest)
					nearest = d;
			}
		if (nearest > 128 * 128 && m_6785_(nearest))
			m_146870_();
	}

	@Override
	public void m_8119_() {
		checkDespawn();
		if (!m_213877_())
			super.m_8119_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_6084_() && Mth.m_216271_(m_9236_().m_213780_(), 0, 999) < ambientSoundTime++) {
			// The reset is fixed at −80 here; the game takes it from an overridable ambient-sound
			// interval.
			ambientSoundTime = -80;
			m_5496_(m_7515_(), 1.0F, 1.0F);
		}
	}

	@Override
	protected final void m_6140_() {
		if (noAi)
			return;
		// No sensing or look control runs here; the game's step also updates those.
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		m_8024_();
		f_21342_.m_8126_();
		f_21343_.m_8124_();
	}

	protected void m_8024_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128365_("HandItems", saveItems(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
		tag.m_128365_("ArmorItems", saveItems(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD));
	}

	private ListTag saveItems(EquipmentSlot... slots) {
		ListTag list = new ListTag();
		for (EquipmentSlot slot : slots) {
			ItemStack stack = m_6844_(slot);
			list.add(stack.m_41619_() ? new CompoundTag() : stack.m_41739_(new CompoundTag()));
		}
		return list;
	}

	private void loadItems(ListTag list, EquipmentSlot... slots) {
		for (int i = 0; i < slots.length && i < list.size(); i++)
			m_8061_(slots[i], ItemStack.m_41712_(list.m_128728_(i)));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		loadItems(tag.m_128437_("HandItems", 10), EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND);
		loadItems(tag.m_128437_("ArmorItems", 10), EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
	}
}
