// Stand-in for net.minecraft.client.renderer.entity.player.PlayerRenderer, written for running the inka mod here: the stand-in has no skin model, so a player is drawn as what it wears, as the armor layer does.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Draws a player only as its armor: each piece whose item gives its own humanoid model, with no
 * tint or glint; plain armor with no such model is skipped, while the game draws it with its armor
 * model.
 */
public class PlayerRenderer extends EntityRenderer<Player> {
	private static final List<EquipmentSlot> ARMOR = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

	public PlayerRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.f_114477_ = 0.5F;
	}

	@Override
	public void m_7392_(Player player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		for (EquipmentSlot slot : ARMOR) {
			ItemStack stack = player.m_6844_(slot);
			IClientItemExtensions ext = IClientItemExtensions.of(stack);
			if (stack.m_41619_() || ext == IClientItemExtensions.DEFAULT)
				continue;
			ModelPart empty = new ModelPart(List.of(), java.util.Map.of());
			HumanoidModel<?> original = new HumanoidModel<>(new ModelPart(List.of(), java.util.Map.of("head", empty, "hat", empty, "body", empty, "right_arm", empty, "left_arm", empty, "right_leg", empty, "left_leg", empty)));
			HumanoidModel<?> model = ext.getHumanoidArmorModel(player, stack, slot, original);
			model.m_8009_(false);
			switch (slot) {
				case HEAD -> model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = true;
				case CHEST -> model.f_102810_.f_104207_ = model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = true;
				case LEGS -> model.f_102810_.f_104207_ = model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
				default -> model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
			}
			String texture = stack.m_41720_().getArmorTexture(stack, player, slot, null);
			if (texture == null) {
				// The fallback path uses the item's registry id, while the game uses the armor
				// material's name.
				ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
				texture = id.m_135827_() + ":textures/models/armor/" + id.m_135815_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
			}
			RenderType type = RenderType.m_110431_(new ResourceLocation(texture));
			model.m_7695_(poseStack, bufferSource.m_6299_(type), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
			notes.add("wears " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " on " + slot.name().toLowerCase() + ": " + model.getClass().getName() + " with " + texture);
		}
	}

	@Override
	public ResourceLocation m_5478_(Player player) {
		return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	}
}
