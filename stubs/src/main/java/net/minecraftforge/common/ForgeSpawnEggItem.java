// Stand-in for net.minecraftforge.common.ForgeSpawnEggItem, written for running the inka mod here; only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

import java.util.function.Supplier;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.typeSupplier = type;
	}

	// spawns the type on the clicked face and uses up one egg
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel level) {
			ItemStack stack = context.m_43722_();
			Direction face = context.m_43719_();
			BlockPos pos = context.m_8083_().m_121945_(face);
			if (typeSupplier.get().m_262451_(level, stack.m_41783_(), null, pos, MobSpawnType.SPAWN_EGG, true, face == Direction.UP) != null)
				stack.m_41764_(stack.m_41613_() - 1);
		}
		return InteractionResult.SUCCESS;
	}
}
