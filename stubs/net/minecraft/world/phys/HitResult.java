// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public class HitResult {
    private final Vec3 location;
    private final Type type;

    public HitResult(Vec3 location, Type type) {
        this.location = location;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Vec3 getLocation() {
        return location;
    }

    public enum Type {
        MISS, BLOCK
    }
}
