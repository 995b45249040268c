// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

/**
 * Lacks the hit direction and block position of Minecraft's.
 */
public record BlockHitResult(Vec3 location, Type type) implements HitResult {
    public Type getType() {
        return type;
    }

    public Vec3 getLocation() {
        return location;
    }
}
