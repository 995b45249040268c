// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item DIAMOND_SHOVEL = new Item("diamond_shovel");

    public record Item(String id) {
    }
}
