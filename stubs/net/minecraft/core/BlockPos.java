// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * A record here, while Minecraft's BlockPos is a class.
 */
public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(Vec3 v) {
        return new BlockPos((int) Math.floor(v.x), (int) Math.floor(v.y), (int) Math.floor(v.z));
    }

    public BlockPos above() {
        return new BlockPos(x, y + 1, z);
    }
}
