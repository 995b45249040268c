// Stand-in for Minecraft's Level: a flat world, stone below y=64, air above, and the blocks that the host sets.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    private final boolean clientSide;
    public final Map<BlockPos, State> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public State getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, pos.y() < 64 ? State.STONE : State.AIR);
    }

    public State getFluidState(BlockPos pos) {
        return getBlockState(pos);
    }

    public HitResult clip(ClipContext context) {
        double length = context.from().distanceTo(context.to());
        Vec3 direction = context.to().add(context.from().scale(-1)).scale(1 / length);
        BlockPos start = BlockPos.containing(context.from());
        // Samples every 0.01 along the ray; Minecraft steps through blocks exactly.
        for (double d = 0; d <= length; d += 0.01) {
            Vec3 pos = context.from().add(direction.scale(d));
            BlockPos bp = BlockPos.containing(pos);
            State state = getBlockState(bp);
            // Skips the starting block and reports the first sample inside the hit block, not the
            // face Minecraft reports.
            if (!bp.equals(start) && (state == State.STONE || state == State.WATER && context.fluid() == ClipContext.Fluid.ANY)) {
                return new BlockHitResult(pos, HitResult.Type.BLOCK);
            }
        }
        return new BlockHitResult(context.to(), HitResult.Type.MISS);
    }

    public void playSound(Player except, BlockPos pos, SoundEvents.SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " at " + pos);
    }

    public enum State {
        AIR, STONE, WATER;

        public boolean isAir() {
            return this == AIR;
        }

        public boolean is(State fluid) {
            return this == fluid;
        }
    }
}
