/*
 * Defines a tamable GeckoLib mob that never breeds, wanders and looks around only while
 * ApuintiConditionProcedure allows it, and loops a walk or idle animation. Each interaction first
 * checks for taming, then always runs ApuintiRightClickedOnEntityProcedure, then, for a
 * server-side player, opens a menu whose extra data is the entity's block position. A procedure
 * also runs after the parent's spawn setup.
 */
package net.mcreator.inka.entity;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.init.InkaModItems;
import net.mcreator.inka.procedures.ApuintiConditionProcedure;
import net.mcreator.inka.procedures.ApuintiOnInitialEntitySpawnProcedure;
import net.mcreator.inka.procedures.ApuintiRightClickedOnEntityProcedure;
import net.mcreator.inka.world.inventory.ApuintiguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Tamed with coca. Its goals wait while it sits (ApuintiConditionProcedure); a right-click without
 * sneaking opens the apuintigui menu.
 */
public class ApuintiEntity extends TamableAnimal implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The packet's contents are not read; this only builds an entity of the registered APUINTI
	 * type in the given level.
	 */
	public ApuintiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InkaModEntities.APUINTI.get(), world);
	}

	public ApuintiEntity(EntityType<ApuintiEntity> type, Level world) {
		super(type, world);
		// The constructor sets f_21364_ to 0, where CapacEntity uses 10 and HeadclavaEntity uses
		// 30.
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both wandering goals check the parent's start test first and the procedure second, so
		// the procedure runs only once the parent agrees, and a false result keeps the goal from
		// starting. The float goal at priority 3 has no such gate.
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && ApuintiConditionProcedure.execute(ApuintiEntity.this);
			}
		});
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && ApuintiConditionProcedure.execute(ApuintiEntity.this);
			}
		});
		this.f_21345_.m_25352_(3, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the parent's setup and takes no arguments; the parent's result is returned
		// unchanged.
		ApuintiOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Taming is tried only when the entity is untamed and the hand holds the coca item;
		// otherwise this step is skipped and the rest still runs.
		if (!this.m_21824_() && itemstack.m_41720_() == InkaModItems.COCA.get())
			this.m_21828_(sourceentity);
		ApuintiRightClickedOnEntityProcedure.execute(this, sourceentity);
		// The instanceof test limits the screen to a server-side player, so on the client this
		// block is skipped.
		if (!sourceentity.m_6144_() && sourceentity instanceof ServerPlayer serverPlayer) {
			// The position is written twice: once into a fresh buffer for the server-side
			// ApuintiguiMenu, and once through the lambda into the data sent with the open-screen
			// request, so both sides read the same BlockPos.
			BlockPos pos = this.m_20183_();
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Apuinti");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new ApuintiguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, buf -> buf.m_130064_(pos));
		}
		// SUCCESS is returned on every path, whether or not taming happened or a menu opened.
		return InteractionResult.SUCCESS;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null for every partner, so no offspring object is produced here.
		return null;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and sets three attribute values: 0.3, 40 and 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk plays while moving, or when the limb swing is 0.15 or more in size. A swing of 0.2
		// or -0.2 picks walk; 0.1 with no movement picks idle.
		if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A single controller named movement, with 4 as its transition ticks.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
