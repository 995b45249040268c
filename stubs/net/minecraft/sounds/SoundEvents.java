// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent ENDERMAN_TELEPORT = new SoundEvent("entity.enderman.teleport");

    /**
     * Wraps a plain string, not a ResourceLocation.
     */
    public record SoundEvent(String id) {
    }
}
