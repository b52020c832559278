// Stand-in for net.minecraftforge.fml.ModLoader, written for running the inka mod here; only what the mod needs.
// Loads every mod whose META-INF/mods.toml is on the classpath, as Forge does on a client with its own server.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraft.world.item.CreativeModeTab;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Unlike FML, which scans class files with ASM and fires setup events to mods in parallel on
 * worker threads, this loader finds annotated classes by byte search and posts every event on the
 * calling thread, one mod bus after another.
 */
public class ModLoader {
	// translations of every loaded en_us lang file (the client's language)
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	// vanilla content the game registers at bootstrap, before any mod
	private static final String[] BOOTSTRAP = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType", "net.minecraft.world.effect.MobEffects",
			"net.minecraft.core.particles.ParticleTypes", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.levelgen.feature.Feature", "net.minecraft.world.item.CreativeModeTabs",
			"net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.entity.ai.attributes.DefaultAttributes"};
	private static final byte[] MOD = "Lnet/minecraftforge/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
	private static final byte[] SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;".getBytes(StandardCharsets.UTF_8);
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		try {
			for (String name : BOOTSTRAP) {
				try {
					Class.forName(name, true, loader);
				} catch (ClassNotFoundException e) {
					// not part of this stand-in
				}
			}
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml")))
				loadMod(loader, toml);
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new RuntimeException("Mod loading failed", e);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			postModBuses(new RegisterEvent(registry));
		dispatch(new FMLCommonSetupEvent());
		postModBuses(new EntityAttributeCreationEvent());
		dispatch(new FMLClientSetupEvent());
		postModBuses(new EntityRenderersEvent.RegisterLayerDefinitions());
		postModBuses(new EntityRenderersEvent.RegisterRenderers());
		for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues())
			tab.buildContents();
	}

	public static void postModBuses(Event event) {
		for (IEventBus bus : MOD_BUSES)
			bus.post(event);
	}

	private static void dispatch(ParallelDispatchEvent event) {
		postModBuses(event);
		event.runQueuedWork();
	}

	private static void loadMod(ClassLoader loader, URL toml) throws IOException, ReflectiveOperationException, URISyntaxException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher ids = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (ids.find())
			readLanguage(loader, ids.group(1));
		URI uri = URI.create(toml.toURI().toString().replaceFirst("META-INF/mods\\.toml$", ""));
		List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
		FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
		try (Stream<Path> files = Files.walk(jar != null ? jar.getPath("/") : Path.of(uri))) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				byte[] bytes = Files.readAllBytes(file);
				boolean mod = contains(bytes, MOD), subscriber = contains(bytes, SUBSCRIBER);
				if (!mod && !subscriber)
					continue;
				String name = (jar != null ? jar.getPath("/") : Path.of(uri)).relativize(file).toString().replace('/', '.').replace('\\', '.').replaceFirst("\\.class$", "");
				Class<?> cls = Class.forName(name, false, loader);
				if (cls.isAnnotationPresent(Mod.class))
					mods.add(cls);
				if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class))
					subscribers.add(cls);
			}
		} finally {
			if (jar != null)
				jar.close();
		}
		for (Class<?> cls : mods) {
			IEventBus bus = new EventBus();
			MOD_BUSES.add(bus);
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
			cls.getConstructor().newInstance();
			// The dist list and modid of EventBusSubscriber are ignored here, while Forge
			// registers a subscriber only for its own mod and listed dists, so every subscriber in
			// a root joins the bus of each Mod class found there.
			for (Class<?> sub : subscribers)
				(sub.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(sub);
			FMLJavaModLoadingContext.set(null);
		}
	}

	private static void readLanguage(ClassLoader loader, String modId) throws IOException {
		try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			if (in != null)
				for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
					LANGUAGE.put(e.getKey(), e.getValue().getAsString());
		}
	}

	private static boolean contains(byte[] bytes, byte[] part) {
		outer:
		for (int i = 0; i + part.length <= bytes.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (bytes[i + j] != part[j])
					continue outer;
			return true;
		}
		return false;
	}
}
