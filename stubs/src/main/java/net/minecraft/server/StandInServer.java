// Stand-in only (no such game class): the world the stand-in runs (a flat level and one player) and its console.
// Each command does what the game does for it, through the same calls the game makes.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StandInServer {
	public final ServerLevel level;
	public final ServerPlayer player;

	private StandInServer() {
		level = new ServerLevel();
		player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
		player.m_6034_(0, 64, 0);
		level.m_7967_(player);
		Minecraft.m_91087_().joinWorld(player);
	}

	public static StandInServer start() {
		ModLoader.load();
		return new StandInServer();
	}

	public String run(String commandLine) {
		List<String> out = new ArrayList<>();
		String[] a = commandLine.trim().split("\\s+");
		if (!a[0].isEmpty()) {
			try {
				execute(a, out);
			} catch (CommandError e) {
				out.add("error: " + e.getMessage());
			} catch (RuntimeException | LinkageError e) {
				StackTraceElement[] trace = e.getStackTrace();
				out.add("error: " + e + (trace.length > 0 ? " at " + trace[0] : ""));
			}
		}
		out.addAll(Recorder.drain());
		return String.join("\n", out);
	}

	private static class CommandError extends RuntimeException {
		CommandError(String message) {
			super(message);
		}
	}

	private void execute(String[] a, List<String> out) {
		switch (a[0]) {
			case "summon", "spawn" -> {
				args(a, 5, "<entity> <x> <y> <z>");
				EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, a[1], "entity type");
				double x = coord(a[2], true), y = coord(a[3], false), z = coord(a[4], true);
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				MobSpawnType reason = a[0].equals("summon") ? MobSpawnType.COMMAND : MobSpawnType.NATURAL;
				// Only the placement rule is checked here, while the game's natural spawner also
				// weighs mob caps, distance to players and the mob's own spawn and obstruction
				// checks.
				if (reason == MobSpawnType.NATURAL && !SpawnPlacements.m_217074_(type, level, reason, pos, level.m_213780_())) {
					out.add("spawn rule refused " + a[1] + " at " + pos);
					return;
				}
				Entity e = type.m_262451_(level, null, reason == MobSpawnType.COMMAND ? n -> n.m_6034_(x, y, z) : null, pos, reason, false, false);
				out.add(e == null ? "nothing spawned" : "entity " + number(e) + " " + describe(e));
			}
			case "tick" -> {
				int n = a.length > 1 ? integer(a[1]) : 1;
				for (int i = 0; i < n; i++) {
					level.tickAll();
					Minecraft.m_91087_().tick();
				}
				out.add("ticked " + n);
			}
			case "data" -> {
				args(a, 2, "<n>");
				data(entity(a[1]), out);
			}
			case "give" -> {
				args(a, 2, "<item> [count]");
				Item item = lookup(ForgeRegistries.ITEMS, a[1], "item");
				// This replaces whatever the main hand holds, unlike the game's give command,
				// which adds the stack to the inventory.
				player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, a.length > 2 ? integer(a[2]) : 1));
				out.add("main hand: " + stack(player.m_21120_(InteractionHand.MAIN_HAND)));
			}
			case "use" -> {
				ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
				if (held.m_41619_())
					throw new CommandError("nothing in the main hand");
				if (player.m_36335_().m_41519_(held.m_41720_())) {
					out.add("PASS (cooldown)");
					return;
				}
				InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
				if (result.m_19095_() != held)
					player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
				out.add(result.m_19089_() + ", main hand: " + stack(player.m_21120_(InteractionHand.MAIN_HAND)) + (player.m_6117_() ? ", using" : ""));
			}
			case "useon" -> {
				args(a, 5, "<x> <y> <z> <face>");
				BlockPos pos = blockPos(a, 1);
				Direction face = Direction.m_122402_(a[4].toLowerCase(Locale.ROOT));
				if (face == null)
					throw new CommandError("unknown face " + a[4]);
				ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
				if (held.m_41619_())
					throw new CommandError("nothing in the main hand");
				// The hit point is always the centre of the clicked face, so 1 64 2 up gives 1.5
				// 65 2.5, where the game uses the point the player looks at.
				Vec3 hit = Vec3.m_82512_(pos).m_82520_(face.m_122429_() * 0.5, face.m_122430_() * 0.5, face.m_122431_() * 0.5);
				// Only the item's use-on is called, while the game first lets the clicked block
				// handle the click unless the player sneaks holding an item.
				InteractionResult result = held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false)));
				out.add(result + ", main hand: " + stack(player.m_21120_(InteractionHand.MAIN_HAND)));
			}
			case "interact" -> {
				args(a, 2, "<n>");
				Entity e = entity(a[1]);
				InteractionResult result = e.m_6096_(player, InteractionHand.MAIN_HAND);
				ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
				if ((result == InteractionResult.PASS || result == InteractionResult.FAIL) && !held.m_41619_() && e instanceof LivingEntity living)
					result = held.m_41720_().m_6880_(held, player, living, InteractionHand.MAIN_HAND);
				out.add(result.toString());
			}
			case "attack" -> {
				args(a, 2, "<n>");
				Entity e = entity(a[1]);
				player.m_5706_(e);
				out.add("attacked " + number(e) + health(e));
			}
			case "damage" -> {
				args(a, 3, "<n> <amount> [damage type]");
				Entity e = entity(a[1]);
				ResourceKey<net.minecraft.world.damagesource.DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(a.length > 3 ? a[3] : "generic"));
				DamageSource source;
				try {
					source = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
				} catch (IllegalStateException ex) {
					throw new CommandError("unknown damage type " + key.m_135782_());
				}
				boolean hurt = e.m_6469_(source, (float) number(a[2]));
				out.add((hurt ? "hurt " : "not hurt ") + number(e) + health(e));
			}
			case "kill" -> {
				args(a, 2, "<n>");
				Entity e = entity(a[1]);
				e.m_6074_();
				out.add("killed " + number(e) + ", alive " + e.m_6084_());
			}
			case "reload" -> {
				args(a, 2, "<n>");
				Entity e = entity(a[1]);
				if (e == player)
					throw new CommandError("the player cannot be reloaded");
				CompoundTag tag = e.m_20240_(new CompoundTag());
				tag.m_128359_("id", ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString());
				e.m_146870_();
				Entity loaded = e.m_6095_().m_20615_(level);
				loaded.m_20258_(tag);
				if (!level.m_7967_(loaded))
					throw new CommandError("the level did not add the reloaded entity");
				out.add("entity " + number(e) + " reloaded as " + number(loaded) + " " + describe(loaded));
			}
			case "sneak" -> {
				args(a, 2, "on|off");
				if (!a[1].equals("on") && !a[1].equals("off"))
					throw new CommandError("sneak on|off");
				player.m_20260_(a[1].equals("on"));
				out.add("sneaking " + player.m_6144_());
			}
			case "tp" -> {
				args(a, 4, "<x> <y> <z>");
				player.m_6021_(coord(a[1], true), coord(a[2], false), coord(a[3], true));
				out.add("player at " + position(player));
			}
			case "setblock" -> {
				args(a, 5, "<x> <y> <z> <block> [prop=value...]");
				BlockPos pos = blockPos(a, 1);
				Block block = lookup(ForgeRegistries.BLOCKS, a[4], "block");
				BlockState state = block.m_49966_();
				for (int i = 5; i < a.length; i++) {
					String[] kv = a[i].split("=", 2);
					Property<?> property = block.m_49965_().m_61081_(kv[0]);
					if (property == null || kv.length < 2)
						throw new CommandError(a[4] + " has no property " + kv[0]);
					state = with(state, property, kv[1]);
				}
				level.m_7731_(pos, state, 3);
				out.add("set " + pos + " " + level.m_8055_(pos));
			}
			case "block" -> {
				args(a, 4, "<x> <y> <z>");
				BlockPos pos = blockPos(a, 1);
				BlockState state = level.m_8055_(pos);
				out.add(state.toString());
				out.add("light " + state.m_60791_() + ", light block " + state.m_60739_(level, pos) + ", destroy time " + num(state.m_60800_(level, pos)) + ", explosion resistance " + num(state.m_60734_().m_7325_())
						+ ", requires correct tool " + state.m_60834_() + ", random ticks " + state.m_60823_());
				List<String> boxes = new ArrayList<>();
				for (AABB box : state.m_60808_(level, pos).m_83299_())
					boxes.add(String.format(Locale.ROOT, "[%s %s %s -> %s %s %s]", num(box.f_82288_), num(box.f_82289_), num(box.f_82290_), num(box.f_82291_), num(box.f_82292_), num(box.f_82293_)));
				out.add("shape " + (boxes.isEmpty() ? "empty" : String.join(" ", boxes)));
				if (level.hasScheduledTick(pos, Fluids.f_76193_))
					out.add("water tick scheduled");
			}
			case "break" -> {
				args(a, 4, "<x> <y> <z>");
				BlockPos pos = blockPos(a, 1);
				BlockState state = level.m_8055_(pos);
				// Drops are built from a builder given only the level, while the game's block
				// breaking also supplies position, tool and breaker and runs the block's break
				// hooks.
				List<ItemStack> drops = state.m_287290_(new LootParams.Builder(level));
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				out.add("broke " + state);
				for (ItemStack drop : drops)
					out.add("drop " + stack(drop));
			}
			case "tab" -> {
				args(a, 2, "<tab>");
				CreativeModeTab tab = lookup(ForgeRegistries.CREATIVE_MODE_TABS, a[1], "creative tab");
				out.add("tab " + a[1] + " \"" + tab.m_40786_().getString() + "\" icon " + stack(tab.m_40787_()));
				List<ItemStack> items = tab.buildContents();
				for (int i = 0; i < items.size(); i++)
					out.add((i + 1) + " " + stack(items.get(i)));
			}
			case "place" -> {
				args(a, 5, "<feature> <x> <y> <z>");
				// This runs the bare feature with an empty configuration, unlike the game's place
				// command, which takes a configured feature.
				Feature<?> feature = lookup(ForgeRegistries.FEATURES, a[1], "feature");
				BlockPos pos = blockPos(a, 2);
				out.add((place(feature, pos) ? "placed " : "did not place ") + a[1] + " at " + pos);
			}
			case "render" -> {
				args(a, 2, "<n>");
				out.addAll(Minecraft.m_91087_().renderEntity(entity(a[1])));
			}
			case "screen" -> out.addAll(Minecraft.m_91087_().drawScreen());
			case "key" -> {
				args(a, 2, "<code>");
				out.addAll(Minecraft.m_91087_().pressKey(integer(a[1])));
			}
			case "score" -> {
				args(a, 4, "<objective> <n> <value>");
				Entity e = entity(a[2]);
				Scoreboard scoreboard = level.m_6188_();
				Objective objective = scoreboard.m_83477_(a[1]);
				// A missing objective is created on the spot, where the game's scoreboard command
				// reports an error.
				if (objective == null)
					objective = scoreboard.m_83436_(a[1], ObjectiveCriteria.f_83588_, Component.m_237113_(a[1]), ObjectiveCriteria.RenderType.INTEGER);
				scoreboard.m_83471_(e.m_6302_(), objective).m_83402_(integer(a[3]));
				out.add("score " + a[1] + " of " + number(e) + " = " + scoreboard.m_83471_(e.m_6302_(), objective).m_83400_());
			}
			case "team" -> {
				args(a, 3, "<name> <n>...");
				Scoreboard scoreboard = level.m_6188_();
				PlayerTeam team = scoreboard.m_83489_(a[1]);
				if (team == null)
					team = scoreboard.m_83492_(a[1]);
				for (int i = 2; i < a.length; i++) {
					Entity e = entity(a[i]);
					scoreboard.m_6546_(e.m_6302_(), team);
					out.add("team " + a[1] + " + " + number(e));
				}
			}
			default -> throw new CommandError("unknown command " + a[0]);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private boolean place(Feature<?> feature, BlockPos pos) {
		return ((Feature) feature).m_142674_(new FeaturePlaceContext(level, level.m_213780_(), pos, NoneFeatureConfiguration.f_67816_));
	}

	private void data(Entity e, List<String> out) {
		out.add("entity " + number(e) + " " + describe(e));
		out.add("alive " + e.m_6084_() + (e.m_213877_() ? ", removed" : ""));
		if (e instanceof LivingEntity living) {
			out.add("health " + num(living.m_21223_()) + "/" + num(living.m_21233_()));
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (!living.m_6844_(slot).m_41619_())
					out.add(slot.name().toLowerCase(Locale.ROOT) + " " + stack(living.m_6844_(slot)));
			for (MobEffectInstance effect : living.m_21220_())
				out.add("effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " amplifier " + effect.m_19564_() + " duration " + effect.m_19557_());
		}
		if (e instanceof Mob mob)
			out.add("target " + (mob.m_5448_() == null ? "none" : number(mob.m_5448_())));
		if (e instanceof TamableAnimal tamable)
			out.add("owner " + (tamable.m_269323_() == null ? "none" : number(tamable.m_269323_())));
		// synced data: every static accessor the entity's classes declare, by field name
		for (Class<?> c = e.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || !EntityDataAccessor.class.isAssignableFrom(f.getType()))
					continue;
				try {
					f.setAccessible(true);
					out.add("data " + f.getName() + " = " + e.m_20088_().m_135370_((EntityDataAccessor<?>) f.get(null)));
				} catch (ReflectiveOperationException | RuntimeException ex) {
					out.add("data " + f.getName() + " unreadable: " + ex);
				}
			}
		}
		out.add("persistent " + e.getPersistentData());
	}

	private String describe(Entity e) {
		return ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " at " + position(e);
	}

	private int number(Entity e) {
		return e == player ? 0 : e.m_19879_();
	}

	private Entity entity(String arg) {
		int n = integer(arg);
		Entity e = n == 0 ? player : level.m_6815_(n);
		if (e == null || e == player && n != 0)
			throw new CommandError("no entity " + arg);
		return e;
	}

	private static String health(Entity e) {
		return e instanceof LivingEntity living ? ", health " + num(living.m_21223_()) : "";
	}

	private static String position(Entity e) {
		return num(e.m_20185_()) + " " + num(e.m_20186_()) + " " + num(e.m_20189_());
	}

	private static String stack(ItemStack stack) {
		if (stack.m_41619_())
			return "empty";
		return stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.m_41782_() ? " " + stack.m_41783_() : "");
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> p, String value) {
		T v = p.m_6215_(value).orElseThrow(() -> new CommandError(p.m_61708_() + " cannot be " + value));
		return state.m_61124_(p, v);
	}

	private static <V> V lookup(IForgeRegistry<V> registry, String id, String what) {
		V value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new CommandError("unknown " + what + " " + id);
		return value;
	}

	private static void args(String[] a, int min, String usage) {
		if (a.length < min)
			throw new CommandError("usage: " + a[0] + " " + usage);
	}

	private static BlockPos blockPos(String[] a, int from) {
		return new BlockPos(integer(a[from]), integer(a[from + 1]), integer(a[from + 2]));
	}

	private static int integer(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new CommandError("not a whole number: " + s);
		}
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw new CommandError("not a number: " + s);
		}
	}

	// whole x and z mean the centre of the block, as the game's commands take them
	private static double coord(String s, boolean centre) {
		double v = number(s);
		return centre && !s.contains(".") ? v + 0.5 : v;
	}

	private static String num(double v) {
		return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
	}
}
