// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.Collections;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    private final Level level;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public Vec3 position;
    public Vec3 lookAngle = new Vec3(0, 0, 1);
    public boolean shiftKeyDown;
    public boolean creative;

    public Player(Level level, Vec3 position) {
        this.level = level;
        this.position = position;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    /**
     * Always 1.62 above the feet, sneaking or not; in Minecraft crouching lowers the eyes to 1.27.
     */
    public Vec3 getEyePosition() {
        return position.add(new Vec3(0, 1.62, 0));
    }

    public Vec3 getLookAngle() {
        return lookAngle;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position);
    }

    public void teleportTo(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public boolean isCreative() {
        return creative;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    // No client to send the abilities to
    public void onUpdateAbilities() {
    }

    public void displayClientMessage(Component message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getMainHandItem() {
        return inventory.hotbar[inventory.selected];
    }

    public static class Abilities {
        public boolean flying;
        public boolean mayfly;
    }

    public static class Inventory {
        public final ItemStack[] hotbar = Collections.nCopies(9, ItemStack.EMPTY).toArray(new ItemStack[9]);
        public int selected;

        public void add(ItemStack stack) {
            // Only the first hotbar slot holding EMPTY; Minecraft also merges stacks and uses the
            // main inventory.
            int slot = List.of(hotbar).indexOf(ItemStack.EMPTY);
            if (slot >= 0) hotbar[slot] = stack;
        }
    }
}
