/*
 * Turns specially named diamond shovels into teleport tools through game event handlers, and hands
 * them out through chat commands. Right-clicking in the air on the server casts a ray from the
 * eyes along the look direction, then walks from the feet toward that hit to find the farthest
 * free spot, and moves the player there. The tool is recognised only by item type and custom name,
 * so every handler re-checks the held stack. Right-clicking or left-clicking a block with either
 * shovel is cancelled, and a left-click also ends creative flight.
 */
package com.example;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@Mod("warper")
public class Warper {

    public Warper() {
        NeoForge.EVENT_BUS.register(this);
        System.out.println("[Warper] Loaded! (NeoForge)");
    }

    // ==============================================================
    // Prevent interacting with blocks while holding a Warper
    // ==============================================================
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();

        // Either named variant triggers the cancel, while a plain diamond shovel passes through
        // untouched, so it keeps its normal block use.
        if (isWarperShovel(stack) || isWarperShovelTwoPointOh(stack)) {
            // Cancel on both client and server (does NOT fire teleport)
            event.setCanceled(true);
        }
    }

    // ==============================================================
    // TELEPORTER: Fire on RIGHT CLICK IN AIR
    // ==============================================================
    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Server-side only for actual teleportation
        if (!level.isClientSide()) {
            ItemStack stack = event.getItemStack();

            // The two names differ ("Warper" and "Warper 2.0"), so at most one of these checks can
            // match a given stack even though both are tested.
            if (isWarperShovel(stack)) {
                teleportPlayer(player, level);  // 16/64 blocks
                event.setCanceled(true);
                // Cancelling with SUCCESS marks the use as handled, so the shovel's normal item
                // use does not go ahead.
                event.setCancellationResult(InteractionResult.SUCCESS);
            }

            if (isWarperShovelTwoPointOh(stack)) {
                teleportPlayerTwoPointOh(player, level);  // 128/256 blocks
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }

    // ==============================================================
    // CREATIVE FLY MODE DISABLE: Fire on LEFT CLICK ON BLOCK
    // ==============================================================
    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        if (isWarperShovel(stack) || isWarperShovelTwoPointOh(stack)) {
            // Disable creative flight
            if (!player.level().isClientSide() && player.isCreative() && player.getAbilities().flying) {
                player.getAbilities().flying = false;
                // onUpdateAbilities sends the changed abilities to the client; without it the
                // client would keep the player flying.
                player.onUpdateAbilities();
                player.displayClientMessage(Component.literal("Flight: Disabled"), true);
                // A null player argument plays the sound to everyone nearby, including the user.
                player.level().playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            // Cancel on both client and server to prevent mining
            event.setCanceled(true);
        }
    }

    // ==============================================================
    // COMMANDS
    // ==============================================================
    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        // "/warper" needs permission level 2. getPlayerOrException makes the command fail when it
        // is run by a source that is not a player, such as the console.
        event.getDispatcher().register(Commands.literal("warper")
                .requires(source -> source.hasPermission(2))
                .executes(ctx -> {
                    Player player = ctx.getSource().getPlayerOrException();
                    // The name set below must match the text checked in isWarperShovel, apart from
                    // case; changing either one alone means the handed-out shovel no longer works.
                    ItemStack shovel = new ItemStack(Items.DIAMOND_SHOVEL);
                    // Gold custom name
                    shovel.set(
                            DataComponents.CUSTOM_NAME,
                            Component.literal("Warper")
                                    .setStyle(Style.EMPTY.withColor(TextColor.fromRgb(0xFFD700)))
                    );
                    // Add enchantment glint (no fake enchantments)
                    shovel.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
                    player.getInventory().add(shovel);
                    player.displayClientMessage(Component.literal("********************************************************************************").withStyle(ChatFormatting.LIGHT_PURPLE), false);
                    player.displayClientMessage(
                            Component.literal("Warper Mod by ").withStyle(ChatFormatting.WHITE)
                                    .append(Component.literal("Zephyrin").withStyle(ChatFormatting.AQUA))
                                    .append(Component.literal(".").withStyle(ChatFormatting.WHITE)), false
                    ); 
                    player.displayClientMessage(Component.literal("You received the ").withStyle(ChatFormatting.WHITE).append(Component.literal("Warper").withStyle(ChatFormatting.GOLD)).append(Component.literal(".").withStyle(ChatFormatting.WHITE)), false);
                    // These distances repeat the constants in teleportPlayer (16 normal, 64 while
                    // sneaking) and must be kept in step with them.
                    player.displayClientMessage(Component.literal("Right-click").withStyle(ChatFormatting.RED).append(Component.literal(" to teleport 16 blocks(1 chunk).").withStyle(ChatFormatting.WHITE)), false);
                    player.displayClientMessage(Component.literal("Shift").withStyle(ChatFormatting.RED).append(Component.literal(" + ").withStyle(ChatFormatting.WHITE)).append(Component.literal("Right-click").withStyle(ChatFormatting.RED)).append(Component.literal(" to teleport 64 blocks(4 chunks).").withStyle(ChatFormatting.WHITE)), false);
                    player.displayClientMessage(Component.literal("********************************************************************************").withStyle(ChatFormatting.LIGHT_PURPLE), false);

                    // Returning 1 reports one successful run to the command dispatcher.
                    return 1;
                })
        );
        // Unlike the give commands, "/warper_help" has no permission requirement, so any player
        // can run it.
        event.getDispatcher().register(Commands.literal("warper_help")
                .executes(ctx -> {   
                    Player player = ctx.getSource().getPlayerOrException();
                    player.displayClientMessage(Component.literal("********************************************************************************").withStyle(ChatFormatting.LIGHT_PURPLE), false);
                    player.displayClientMessage(Component.literal("For ease of use in creative mode, get in the fly mode (double-press space) before using the Warper.").withStyle(ChatFormatting.YELLOW), false);
                    player.displayClientMessage(Component.literal("In creative, if the flying mode enabled while using the Warper, you stay in that mode, otherwise you keep falling while teleporting.").withStyle(ChatFormatting.YELLOW), false);
                    player.displayClientMessage(Component.literal("********************************************************************************").withStyle(ChatFormatting.LIGHT_PURPLE), false);

                    return 1;
                })
        );

        // Same as "/warper", but the name "Warper 2.0" must match isWarperShovelTwoPointOh.
        event.getDispatcher().register(Commands.literal("warper_two_point_oh")
                .requires(source -> source.hasPermission(2))
                .executes(ctx -> {
                    Player player = ctx.getSource().getPlayerOrException();
                    ItemStack shovel = new ItemStack(Items.DIAMOND_SHOVEL);
                    // Gold custom name
                    shovel.set(
                            DataComponents.CUSTOM_NAME,
                            Component.literal("Warper 2.0")
                                    .setStyle(Style.EMPTY.withColor(TextColor.fromRgb(0xFFD700)))
                    );
                    // Add enchantment glint (no fake enchantments)
                    shovel.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
                    player.getInventory().add(shovel);
                    player.displayClientMessage(Component.literal("********************************************************************************").withStyle(ChatFormatting.LIGHT_PURPLE), false);
                    player.displayClientMessage(
                            Component.literal("Warper Mod by ").withStyle(ChatFormatting.WHITE)
                             .append(Component.literal("Zephyrin").withStyle(ChatFormatting.AQUA))
                             .append(Component.literal(".").withStyle(ChatFormatting.WHITE)), 
                             false
                    ); 
                    player.displayClientMessage(Component.literal("You received the ").withStyle(ChatFormatting.WHITE).append(Component.literal("Warper 2.0").withStyle(ChatFormatting.GOLD)).append(Component.literal(".").withStyle(ChatFormatting.WHITE)), false);
                    // These distances repeat teleportPlayerTwoPointOh's 128 and 256.
                    player.displayClientMessage(Component.literal("Right-click").withStyle(ChatFormatting.RED).append(Component.literal(" to teleport 128 blocks(8 chunks).").withStyle(ChatFormatting.WHITE)), false);
                    player.displayClientMessage(Component.literal("Shift").withStyle(ChatFormatting.RED).append(Component.literal(" + ").withStyle(ChatFormatting.WHITE)).append(Component.literal("Right-click").withStyle(ChatFormatting.RED)).append(Component.literal(" to teleport 256 blocks(16 chunks).").withStyle(ChatFormatting.WHITE)), false);
                    player.displayClientMessage(Component.literal("********************************************************************************").withStyle(ChatFormatting.LIGHT_PURPLE), false);
                    return 1;
                })
        );
    }

    // ==============================================================
    // HELPERS
    // ==============================================================
    private boolean isWarperShovel(ItemStack stack) {
        // The empty and item-type checks come before the name is read, so stacks of any other item
        // are rejected at once.
        if (stack.isEmpty() || stack.getItem() != Items.DIAMOND_SHOVEL) return false;
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        // Only the plain string is compared, with colour ignored and case ignored, so any diamond
        // shovel whose name reads "warper" or "WARPER" also counts.
        return name != null && name.getString().equalsIgnoreCase("Warper");
    }

    private boolean isWarperShovelTwoPointOh(ItemStack stack) {
        if (stack.isEmpty() || stack.getItem() != Items.DIAMOND_SHOVEL) return false;
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        return name != null && name.getString().equalsIgnoreCase("Warper 2.0");
    }

    private void teleportPlayer(Player player, Level level) {
        // Sneaking picks the longer range; the chosen value is only an upper bound, since teleport
        // can stop short.
        double distance = player.isShiftKeyDown() ? 64.0 : 16.0;
        teleport(player, level, distance);
    }

    private void teleportPlayerTwoPointOh(Player player, Level level) {
        double distance = player.isShiftKeyDown() ? 256.0 : 128.0;
        teleport(player, level, distance);
    }

    private void teleport(Player player, Level level, double distance) {
        Vec3 eyePos = player.getEyePosition();
        Vec3 lookVec = player.getLookAngle();
        // Example: eyes at (0, 65.62, 0) looking straight along +x with distance 16 give a target
        // of (16, 65.62, 0).
        Vec3 targetPos = eyePos.add(lookVec.scale(distance));

        // COLLIDER stops the ray at blocks with a collision shape, and Fluid.ANY makes water and
        // lava surfaces stop it as well.
        HitResult hitResult = level.clip(new ClipContext(
                eyePos,
                targetPos,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.ANY,
                player
        ));

        // The ray starts at the eyes, but the walk starts at the feet. Only a block hit shortens
        // the walk; on a miss, null is passed and the full distance is tried.
        Vec3 finalPos = findSafeTeleportSpot(level, player.position(), lookVec, distance,
                hitResult.getType() == HitResult.Type.BLOCK
                        ? (BlockHitResult) hitResult : null);

        player.teleportTo(finalPos.x, finalPos.y, finalPos.z);

        // This runs after teleportTo, so the sound plays at the player's new position.
        level.playSound(null, player.blockPosition(),
                SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

        // This only restores the ability to fly and leaves the flying flag as it was, so a player
        // who was flying stays airborne and one who was falling keeps falling.
        if (player.isCreative()) {
            player.getAbilities().mayfly = true;
            player.onUpdateAbilities();
        }
    }

    // Walks along the look direction in 0.25 steps and returns the last spot where feet and head are free
    private Vec3 findSafeTeleportSpot(Level level, Vec3 feetPos, Vec3 lookVec, double maxDistance, BlockHitResult blockHit) {
        // The walk ends half a block short of the hit, and never goes below 0. Example: a hit 10.3
        // from the feet gives end 9.8, so d runs 0, 0.25, …, 9.75 (40 steps); a hit closer than
        // 0.5 leaves only d = 0.
        double end = blockHit != null ? Math.max(0, blockHit.getLocation().distanceTo(feetPos) - 0.5) : maxDistance;
        // If even the starting spot is blocked, the feet position is returned and the player is
        // teleported in place.
        Vec3 lastSafe = feetPos;
        // Steps of 0.25 add up exactly in binary floating point, so the number of steps follows
        // directly from end.
        for (double d = 0; d <= end; d += 0.25) {
            Vec3 pos = feetPos.add(lookVec.scale(d));
            BlockPos bp = BlockPos.containing(pos);
            // Water counts as passable because its block state is not air; lava, other fluids and
            // non-air blocks such as plants stop the walk.
            boolean feetAir = level.getBlockState(bp).isAir() || level.getFluidState(bp).is(Fluids.WATER);
            boolean headAir = level.getBlockState(bp.above()).isAir() || level.getFluidState(bp.above()).is(Fluids.WATER);
            if (feetAir && headAir) {
                lastSafe = pos;
            } else {
                // The first blocked step ends the search, so free space beyond an obstacle is
                // never reached.
                break;
            }
        }
        return lastSafe;
    }

    /**
     * Prints each line as unstyled text between two asterisk banners.
     */
    private void sendInfo(Player player, String... lines) {
        player.displayClientMessage(Component.literal("****************************************"), false);
        for (String line : lines) {
            player.displayClientMessage(Component.literal(line), false);
        }
        player.displayClientMessage(Component.literal("****************************************"), false);
    }
}
