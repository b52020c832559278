// Stand-in for net.minecraft.client.Minecraft, written for running the inka mod here; only what the mod uses, plus the console's drawing calls.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public static final int WIDTH = 427, HEIGHT = 240;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final EntityModelSet models = new EntityModelSet();
	private Map<EntityType<?>, EntityRenderer<?>> renderers;
	private PlayerRenderer playerRenderer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityModelSet m_167973_() {
		return models;
	}

	/**
	 * Null here just leaves no screen, and screens are sized at a fixed 427 by 240. Minecraft may
	 * instead open a title or death screen and sizes screens to the window.
	 */
	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, WIDTH, HEIGHT);
	}

	// Stand-in: the client joins the stand-in server's world as that server player.
	public void joinWorld(ServerPlayer player) {
		f_91080_ = null;
		f_91074_ = new LocalPlayer(this, player);
	}

	// Stand-in: one client tick.
	public void tick() {
		if (f_91080_ != null)
			f_91080_.m_86600_();
	}

	@SuppressWarnings("unchecked")
	public List<String> renderEntity(Entity entity) {
		if (renderers == null) {
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
			renderers = EntityRenderers.m_174049_(context);
			playerRenderer = new PlayerRenderer(context);
		}
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) (entity instanceof Player ? playerRenderer : renderers.get(entity.m_6095_()));
		if (renderer == null)
			return List.of("no renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		renderer.notes.clear();
		renderer.m_7392_(entity, entity.m_146908_(), 0, new PoseStack(), buffers, 15728880);
		List<String> lines = new ArrayList<>();
		lines.add("renderer " + renderer.getClass().getName() + ", texture " + renderer.m_5478_(entity) + ", shadow " + renderer.shadowRadius());
		lines.addAll(buffers.lines());
		lines.addAll(renderer.notes);
		return lines;
	}

	public List<String> drawScreen() {
		if (f_91080_ == null)
			return List.of("no screen open");
		GuiGraphics graphics = new GuiGraphics();
		// The stand-in's mouse rests at the middle of the window.
		f_91080_.m_88315_(graphics, WIDTH / 2, HEIGHT / 2, 0);
		List<String> lines = new ArrayList<>();
		lines.add("screen " + f_91080_.getClass().getName() + " " + WIDTH + "x" + HEIGHT + ", mouse at " + WIDTH / 2 + "," + HEIGHT / 2);
		lines.addAll(graphics.lines);
		return lines;
	}

	public List<String> pressKey(int keyCode) {
		Screen screen = f_91080_;
		if (screen == null)
			return List.of("no screen open");
		boolean handled = screen.m_7933_(keyCode, 0, 0);
		List<String> lines = new ArrayList<>();
		lines.add("key " + keyCode + (handled ? " handled by " : " not handled by ") + screen.getClass().getName());
		if (f_91080_ != screen)
			lines.add(f_91080_ == null ? "screen closed" : "screen now " + f_91080_.getClass().getName());
		return lines;
	}
}
