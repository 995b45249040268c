// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends Event implements ICancellableEvent {
    private final Player player;

    protected PlayerInteractEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    public ItemStack getItemStack() {
        // Always the main hand; NeoForge uses the event's hand.
        return player.getMainHandItem();
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player) {
            super(player);
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        /**
         * Null until set, unlike NeoForge's default of PASS.
         */
        public InteractionResult cancellationResult;

        public RightClickItem(Player player) {
            super(player);
        }

        public void setCancellationResult(InteractionResult result) {
            cancellationResult = result;
        }
    }

    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(Player player) {
            super(player);
        }
    }
}
