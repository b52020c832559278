/*
 * Runs one server tick of a solar beam entity. It walks along the beam's look vector to the first
 * block state that passes the m_60815_ check, stores that reach as the beam length in synced data,
 * and, while the shouldSynchroRot flag is set, moves and turns the beam to match the owner found
 * from the "owner" UUID string. Every fifth tick it advances the "lifeTime" count in persistent
 * data. Below "maxLifeTime" it plays sound, damages entities along the beam and explodes at its
 * far end; otherwise it shrinks and then removes itself.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.inka.entity.ViraicochaSolarBeamEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ViraicochaSolarBeamOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		double distance = 0;
		double block_distence = 0;
		double count = 0;
		boolean has_owner = false;
		boolean block_found = false;
		if (world.m_5776_()) {
			return;
		}
		// find owner
		owner = new BiFunction<LevelAccessor, String, Entity>() {
			@Override
			public Entity apply(LevelAccessor level, String uuid) {
				Entity _ent = null;
				if (level instanceof ServerLevel serverLevel) {
					try {
						_ent = serverLevel.m_8791_(UUID.fromString(uuid));
					} catch (Exception exception) {
						_ent = null;
					}
				}
				return _ent;
			}
		}.apply(world, entity.getPersistentData().m_128461_("owner"));
		// find the nearest block
		while (!block_found && count <= 150) {
			count++;
			if (world.m_8055_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count)).m_60815_())
				block_found = true;
			else {
				block_found = false;
			}
		}
		if (owner != null) {
			if (!owner.m_6084_()) {
				// When the owner has died, maxLifeTime drops to lifeTime - 1, and turnOff makes
				// this happen once. For example, lifeTime 10 sets the max to 9, and the next
				// update raises lifeTime to 11, which is above 9 + 1, so the beam is removed.
				if (!entity.getPersistentData().m_128471_("turnOff")) {
					entity.getPersistentData().m_128379_("turnOff", true);
					entity.getPersistentData().m_128347_("maxLifeTime", entity.getPersistentData().m_128459_("lifeTime") - 1);
				}
			}
			if (entity instanceof ViraicochaSolarBeamEntity animatable && animatable.m_20088_().m_135370_(ViraicochaSolarBeamEntity.DATA_shouldSynchroRot)) {
				// synchronize direction
				if (entity instanceof ViraicochaSolarBeamEntity _ent)
					_ent.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_yaw, (int) (owner.m_146908_()));
				if (entity instanceof ViraicochaSolarBeamEntity _ent)
					_ent.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_pitch, (int) (owner.m_146909_()));
				// follow the owner
				{
					Entity _ent = entity;
					// Puts the beam where the owner will be after one more tick (position plus
					// velocity), raised by the owner's bounding-box width.
					_ent.m_6021_((owner.m_20185_() + (owner.m_20184_().m_7096_())), (owner.m_20186_() + (owner.m_20184_().m_7098_()) + owner.m_20205_()), (owner.m_20189_() + (owner.m_20184_().m_7094_())));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((owner.m_20185_() + (owner.m_20184_().m_7096_())), (owner.m_20186_() + (owner.m_20184_().m_7098_()) + owner.m_20205_()), (owner.m_20189_() + (owner.m_20184_().m_7094_())),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// The length is stored in tenths minus one and cast to int, so a result of 12 stores 119.
		distance = CalculateDistanceSqrProcedure.execute(x, x + (entity.m_20154_().f_82479_) * count, y, y + (entity.m_20154_().f_82480_) * count, z, z + (entity.m_20154_().f_82481_) * count);
		if (entity instanceof ViraicochaSolarBeamEntity _ent)
			_ent.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_laser_length, (int) (distance * 10 - 1));
		if (entity.f_19797_ % 5 == 0) {
			entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 1));
			if ((entity.getPersistentData().m_128459_("lifeTime")) < entity.getPersistentData().m_128459_("maxLifeTime")) {
				distance = (entity instanceof ViraicochaSolarBeamEntity animatable ? animatable.m_20088_().m_135370_(ViraicochaSolarBeamEntity.DATA_laser_length) : 0) / 10;
				// block_distence rises before use, so a distance of 4 runs steps 1 to 5 and leaves
				// 5 for the explosion below.
				while (block_distence <= distance) {
					block_distence++;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(x + (entity.m_20154_().f_82479_) * block_distence, y + 1 + (entity.m_20154_().f_82480_) * block_distence, z + (entity.m_20154_().f_82481_) * block_distence),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_rayofthesun_idle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x + (entity.m_20154_().f_82479_) * block_distence, y + 1 + (entity.m_20154_().f_82480_) * block_distence, z + (entity.m_20154_().f_82481_) * block_distence,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_rayofthesun_idle")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (owner != null) {
						{
							Vec3 _center = new Vec3((x + (entity.m_20154_().f_82479_) * block_distence), (y + 1.5 + (entity.m_20154_().f_82480_) * block_distence), (z + (entity.m_20154_().f_82481_) * block_distence));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != owner) {
									// Setting invulnerable time to zero lets each step's hit land.
									// An entity inside several step cubes is hit once per cube,
									// each time for 15% of the owner's attack damage (10 gives
									// 1.5).
									entityiterator.f_19802_ = 0;
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
											(float) (((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_() * 0.15));
								}
							}
						}
					}
				}
				if (world instanceof Level _level && !_level.m_5776_()) {
					_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), null,
							(x + (entity.m_20154_().f_82479_) * block_distence), y + 2 + (entity.m_20154_().f_82480_) * block_distence, (z + (entity.m_20154_().f_82481_) * block_distence), (float) 3, false, Level.ExplosionInteraction.MOB);
				}
			} else {
				if (entity instanceof ViraicochaSolarBeamEntity) {
					((ViraicochaSolarBeamEntity) entity).setAnimation("laser_shrink");
				}
				// When lifeTime counts up normally, the beam stays in the shrink phase for two
				// updates before removal: a maxLifeTime of 20 shrinks at 20 and 21 and removes at
				// 22.
				if ((entity.getPersistentData().m_128459_("lifeTime")) > (entity.getPersistentData().m_128459_("maxLifeTime") + 1)) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
	}
}
