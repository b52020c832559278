// Stand-in for net.minecraft.world.entity.LivingEntity, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Recorder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	public int f_20919_;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;
	protected float f_20900_;
	protected float f_20901_;
	protected float f_20902_;
	private float speed;
	protected boolean f_20899_;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private Player lastHurtByPlayer;
	private ItemStack useItem = ItemStack.f_41583_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	// attributes and health

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && !m_21224_();
	}

	public boolean m_6162_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// rotation

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	// damage

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	// within 10 ticks of a hit only a harder hit counts, and only by what it exceeds the last one
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_20147_() && !source.m_276093_(DamageTypes.f_286979_) || m_9236_().f_46443_ || m_21224_())
			return false;
		if (m_6095_().m_20672_() && source.m_276093_(DamageTypes.f_268631_))
			return false;
		// Health drops by the raw amount here; the game first reduces damage by armor,
		// enchantments, resistance and absorption, and a shield can block it.
		boolean fresh = true;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_21153_(health - (amount - lastHurt));
			lastHurt = amount;
			fresh = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_21153_(health - amount);
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			m_6703_(living);
		if (attacker instanceof Player player)
			lastHurtByPlayer = player;
		if (m_21224_()) {
			m_5496_(m_5592_(), 1.0F, 1.0F);
			m_6667_(source);
		} else if (fresh) {
			m_5496_(m_7975_(source), 1.0F, 1.0F);
		}
		return true;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	// loot and kill credit are not part of the stand-in
	public void m_6667_(DamageSource source) {
	}

	@Override
	public void m_6074_() {
		m_6469_(m_9236_().m_269111_().m_287172_(), Float.MAX_VALUE);
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	protected int m_213860_() {
		return 0;
	}

	// stand-in: the orbs are recorded instead of spawned
	protected void m_21226_() {
		int xp = m_213860_();
		if (xp > 0 && lastHurtByPlayer != null)
			Recorder.record("experience " + xp + " at " + m_20185_() + " " + m_20186_() + " " + m_20189_());
	}

	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		Vec3 d = m_20184_();
		Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		m_20256_(new Vec3(d.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, d.f_82480_ / 2 + strength) : d.f_82480_, d.f_82481_ / 2 - push.f_82481_));
	}

	// the attack damage attribute plus what the held weapon adds
	protected float attackDamage() {
		// The game counts a weapon's damage through the held item's attribute modifiers rather
		// than adding it here.
		return (float) m_21133_(Attributes.f_22281_) + (m_21205_().m_41720_() instanceof SwordItem sword ? sword.m_43299_() : 0.0F);
	}

	// effects

	public boolean m_7292_(MobEffectInstance effect) {
		// Always returns true here and keeps the old effect unless the new one is stronger, or as
		// strong and longer; the game returns false when nothing changed.
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null || effect.m_19564_() > old.m_19564_() || effect.m_19564_() == old.m_19564_() && effect.m_19557_() > old.m_19557_())
			activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	// equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	// using items

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			useItem = stack;
			usedHand = hand;
			useItemRemaining = stack.m_41779_();
		}
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public boolean m_21254_() {
		return m_6117_() && useItem.m_41720_().m_6164_(useItem) == UseAnim.BLOCK;
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Only shrinks the stack by one here; the game also plays the eating sound and applies the
		// food's effects.
		stack.m_41774_(1);
		return stack;
	}

	private void updateUsingItem() {
		if (!m_6117_())
			return;
		if (m_21120_(usedHand) != useItem) {
			useItem = ItemStack.f_41583_;
			return;
		}
		useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
		if (--useItemRemaining <= 0) {
			ItemStack used = useItem;
			useItem = ItemStack.f_41583_;
			m_21008_(usedHand, used.m_41720_().m_5922_(used, m_9236_(), this));
		}
	}

	// movement input, as a move control sets it

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public void m_21564_(float zza) {
		f_20902_ = zza;
	}

	public void m_21567_(float yya) {
		f_20901_ = yya;
	}

	public void m_21570_(float xxa) {
		f_20900_ = xxa;
	}

	public void m_6862_(boolean jumping) {
		f_20899_ = jumping;
	}

	// ticking

	@Override
	public void m_8119_() {
		super.m_8119_();
		updateUsingItem();
		m_8107_();
	}

	@Override
	public void m_6075_() {
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			m_6703_(null);
		for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext();)
			if (!it.next().m_19552_())
				it.remove();
		if (m_21224_())
			m_6153_();
	}

	public void m_8107_() {
		if (m_21224_()) {
			f_20900_ = f_20902_ = 0;
			f_20899_ = false;
		} else {
			m_6140_();
		}
		// Jumps on any grounded tick here with a fixed upward speed; the game waits ten ticks
		// between jumps and takes the speed from the jump power.
		if (f_20899_ && m_20096_())
			m_20256_(new Vec3(m_20184_().f_82479_, 0.42, m_20184_().f_82481_));
		travel();
	}

	protected void m_6140_() {
	}

	// input along the yaw, gravity unless there is none, friction after the move
	private void travel() {
		Vec3 d = m_20184_();
		double ix = f_20900_, iz = f_20902_, len = Math.sqrt(ix * ix + iz * iz);
		if (len > 1.0E-7) {
			// Adds the set speed as is, on ground or in air, with fixed friction; the game scales
			// it by the block's friction and uses a smaller air speed.
			double scale = speed / Math.max(1.0, len), sin = Math.sin(m_146908_() * Math.PI / 180.0), cos = Math.cos(m_146908_() * Math.PI / 180.0);
			d = d.m_82520_((ix * cos - iz * sin) * scale, 0, (iz * cos + ix * sin) * scale);
		}
		if (!m_20068_())
			d = d.m_82520_(0, -0.08, 0);
		m_20256_(d);
		move(d);
		double friction = m_20096_() ? 0.546 : 0.91;
		Vec3 after = m_20184_();
		m_20256_(new Vec3(after.f_82479_ * friction, after.f_82480_ * 0.98, after.f_82481_ * friction));
	}

	// saving

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Saves only health, death time and effects, each without its ambient and particle flags;
		// the game also writes attributes, absorption and hurt time.
		tag.m_128350_("Health", health);
		tag.m_128405_("DeathTime", f_20919_);
		ListTag effects = new ListTag();
		for (MobEffectInstance e : activeEffects.values()) {
			CompoundTag t = new CompoundTag();
			t.m_128359_("Id", String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_())));
			t.m_128405_("Duration", e.m_19557_());
			t.m_128405_("Amplifier", e.m_19564_());
			effects.add(t);
		}
		tag.m_128365_("ActiveEffects", effects);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
		f_20919_ = tag.m_128451_("DeathTime");
		ListTag effects = tag.m_128437_("ActiveEffects", 10);
		for (int i = 0; i < effects.size(); i++) {
			CompoundTag t = effects.m_128728_(i);
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(t.m_128461_("Id")));
			if (effect != null)
				m_7292_(new MobEffectInstance(effect, t.m_128451_("Duration"), t.m_128451_("Amplifier"), false, true));
		}
	}
}
