// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.Level;

public class Fluids {
    public static final Level.State WATER = Level.State.WATER;
}
