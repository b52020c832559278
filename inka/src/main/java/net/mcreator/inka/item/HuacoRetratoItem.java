/*
 * Declares an armor item family sharing one inline ArmorMaterial named "huaco_retrato", with
 * Helmet as the concrete piece. On the client, Helmet supplies a humanoid armor model whose head
 * is the huaco part baked from Modelhuaco_retrato's layer and whose other parts are empty, and it
 * fixes a single armor texture path.
 */
package net.mcreator.inka.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.inka.client.model.Modelhuaco_retrato;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class HuacoRetratoItem extends ArmorItem {
	public HuacoRetratoItem(ArmorItem.Type type, Item.Properties properties) {
		// Each item builds its own anonymous material; the values returned below apply to
		// whichever ArmorItem.Type is passed, since none of the methods branch on type.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 165;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 2;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// The equip sound is looked up by ResourceLocation in Forge's sound registry each
				// time it is asked for.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				// Ingredient built from no stacks, so nothing matches it as a repair item.
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "huaco_retrato";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends HuacoRetratoItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// This extension replaces the default armor model whenever the helmet is drawn on a
			// humanoid.
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// The huaco is the head; the other parts a humanoid model needs draw nothing.
					ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
					// HumanoidModel reads each of these named children from the root, so all seven
					// keys must be present; the huaco part is rebuilt from the baked layer on
					// every call.
					return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", new Modelhuaco_retrato<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelhuaco_retrato.LAYER_LOCATION)).huaco, "hat", empty, "body", empty, "right_arm", empty, "left_arm", empty, "right_leg", empty, "left_leg", empty)));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Same texture for every slot and layer type, since the arguments are not consulted.
			return "inka:textures/models/armor/huaco_retrato_layer_1.png";
		}
	}
}
