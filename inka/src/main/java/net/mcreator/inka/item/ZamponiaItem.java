/*
 * Defines an instrument item that plays a registered song when used and then, on each inventory
 * tick while that use continues, tries bone-meal growth at five random blocks around the player. A
 * use starts only while m_41519_ on the player's m_36335_ reports false for this item, and
 * starting it calls m_41524_ with COOLDOWN_TICKS.
 */
package net.mcreator.inka.item;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ZamponiaItem extends Item {

    private static final int COOLDOWN_TICKS = 380;
    /**
     * Returned by m_8105_ as the use length, together with the BOW animation.
     */
    private static final int ANIMATION_DURATION = 270;
    // Radio de la pulverización (ajusta según sea necesario)
    private static final int RANGE = 8;

    public ZamponiaItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return ANIMATION_DURATION;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // If the check reports true, nothing plays and m_19098_ wraps the unchanged stack.
        if (!player.m_36335_().m_41519_(itemstack.m_41720_())) {
            SoundEvent zamponiaSong = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:zamponia_song"));
            // The sound is looked up by id on every use. If it is not registered, the player gets
            // a chat message instead, and the cooldown and the use still start.
            if (zamponiaSong != null) {
                world.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(), zamponiaSong, SoundSource.PLAYERS, 0.35F, 0.6F, false);
            } else {
                player.m_213846_(Component.m_237113_("El sonido inka:zamponia_song no se encontr\u00f3."));
            }

            player.m_36335_().m_41524_(itemstack.m_41720_(), COOLDOWN_TICKS);

            // Starts the held use; m_6883_ acts only while this use is ongoing.
            player.m_6672_(hand);

            return InteractionResultHolder.m_19090_(itemstack);
        }

        return InteractionResultHolder.m_19098_(itemstack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        // Acts only for a Player whose m_6117_ is true and whose m_21211_ stack equals this one,
        // and only while m_21211_().m_41779_() is above zero.
        if (entity instanceof Player player && player.m_6117_() && stack.equals(player.m_21211_())) {
            if (player.m_21211_().m_41779_() > 0) {
                applyPollinationEffect(world, player);
            }
        }
    }



    private void applyPollinationEffect(Level world, Player player) {
        // Growth runs only where f_46443_ is false; otherwise the method returns at once.
        if (world.f_46443_) return;

        // Obtiene la posición del jugador como centro para la pulverización
        BlockPos playerPos = player.m_20183_();
        // A new Random is made on each call, and five positions are sampled per call.
        Random random = new Random();

        // Cantidad de bloques a procesar por tick
        int numBlocksToProcess = 5; // Puedes ajustar este número

        // Recorre varias posiciones aleatorias dentro del área
        for (int i = 0; i < numBlocksToProcess; i++) {
            // Genera desplazamientos aleatorios para elegir una posición aleatoria dentro del rango
            int dx = random.nextInt(RANGE * 2 + 1) - RANGE;
            // nextInt(17) - 8 spans -8..8; for example, a draw of 3 gives -5. Samples therefore
            // fall in a 17×17×17 cube centered on the player's block.
            int dy = random.nextInt(RANGE * 2 + 1) - RANGE;
            int dz = random.nextInt(RANGE * 2 + 1) - RANGE;

            BlockPos pos = playerPos.m_7918_(dx, dy, dz);

            // Only the two Blocks constants pass. The second BoneMealItem call runs only if the
            // first returns false, each uses a throwaway stack, and m_46796_ with 2005 fires on
            // either success.
            BlockState state = world.m_8055_(pos);

            // Verifica si el bloque es tierra o hierba
            if (state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_)) {
                // Intenta aplicar harina de huesos para el crecimiento
                if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), world, pos) ||
                        BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), world, pos, null)) {

                    // Si se aplica con éxito, crea partículas visuales
                    world.m_46796_(2005, pos, 0);
                }
            }
        }
    }
}
