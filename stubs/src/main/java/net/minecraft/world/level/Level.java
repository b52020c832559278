// Stand-in for net.minecraft.world.level.Level, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.Recorder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	// stand-in: the world is flat (grass at y 63, dirt from y 0 up to it, air elsewhere) where nothing was set
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private int nextEntityId; // stand-in: numbers entities from 0 as they join this level
	private final List<Object[]> fluidTicks = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	private final Scoreboard scoreboard = new Scoreboard();
	private DamageSources damageSources;
	private long gameTime;

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(key(pos));
		if (state != null)
			return state;
		int y = pos.m_123342_();
		return (y == 63 ? Blocks.f_50440_ : y >= 0 && y < 63 ? Blocks.f_50493_ : Blocks.f_50016_).m_49966_();
	}

	private static BlockPos key(BlockPos pos) {
		return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	// flags as the game's: 2 sends the change, 16 skips the neighbours' shape updates
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Only bit 16 is read here. Unlike the game, the old and new blocks' place and remove
		// hooks never run, and bit 1 notifies no neighbour. A neighbour reshaped here passes no
		// update on.
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		blocks.put(key(pos), state);
		if ((flags & 16) == 0) {
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_121945_(d);
				BlockState ns = m_8055_(n);
				BlockState updated = ns.m_60728_(d.m_122424_(), state, this, n, pos);
				if (updated != ns)
					m_7731_(n, updated, flags | 16);
			}
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	// an entity already in the level (same UUID) is not added twice
	public boolean m_7967_(Entity entity) {
		for (Entity e : entities)
			if (!e.m_213877_() && e.m_20148_().equals(entity.m_20148_()))
				return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		// The id is set on joining, replacing the one the game gives each entity when it is made.
		entity.m_20234_(nextEntityId++);
		entities.add(entity);
		return true;
	}

	// stand-in: every live entity, in the order they joined
	public List<Entity> entities() {
		return entities;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = m_6443_(Entity.class, box, filter);
		found.remove(except);
		return found;
	}

	@Nullable
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id && !e.m_213877_())
				return e;
		return null;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public long m_46467_() {
		return gameTime;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Unlike the game, nothing plays and except is ignored; the sound only becomes a Recorder
		// line.
		Recorder.record("sound " + sound.m_11660_() + " " + source.name().toLowerCase() + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
	}

	// the stand-in is the client too, so a local sound is heard (recorded) like any other
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_6263_(null, x, y, z, sound, source, volume, pitch);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// The speeds dx, dy and dz are dropped.
		Recorder.record("particle " + particle.m_5942_() + " at " + x + " " + y + " " + z);
	}

	public void m_46796_(int type, BlockPos pos, int data) {
		Recorder.record("level event " + type + " at " + pos + " data " + data);
	}

	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
		fluidTicks.add(new Object[]{key(pos), fluid, gameTime + delay});
	}

	// stand-in: whether a fluid tick is waiting at that place
	public boolean hasScheduledTick(BlockPos pos, Fluid fluid) {
		for (Object[] t : fluidTicks)
			if (t[0].equals(pos) && t[1] == fluid)
				return true;
		return false;
	}

	public Explosion m_254877_(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		// The calculator and the fire flag are ignored, so unlike the game no fire is set, and
		// BLOCK, MOB and TNT act alike.
		Explosion explosion = new Explosion(this, source, damageSource, x, y, z, radius, interaction != ExplosionInteraction.NONE);
		explosion.explode();
		return explosion;
	}

	// stand-in: one game tick of the world
	public void tickAll() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
		for (Iterator<Object[]> it = fluidTicks.iterator(); it.hasNext();) {
			Object[] t = it.next();
			if ((long) t[2] <= gameTime) {
				it.remove();
				FluidState fs = m_6425_((BlockPos) t[0]);
				if (fs.m_76152_() == t[1])
					fs.m_76152_().tick(this, (BlockPos) t[0], fs);
			}
		}
		gameTime++;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
