// Plays the game's part: loads the mod, then reads a player's actions.
import com.example.Warper;
import com.example.WarperClient;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Each input line names one action in its first word; most actions change the player directly,
 * while use, use-block and attack post an interaction event and report whether it was cancelled.
 */
public class Game {

    public static void main(String[] args) {
        ModContainer container = new ModContainer();
        new Warper();
        new WarperClient(container);
        var modBus = BusBuilder.builder().build();
        // Registering the class rather than an instance subscribes its static handlers, which then
        // receive the client setup event posted next.
        modBus.register(WarperClient.class);
        modBus.post(new FMLClientSetupEvent());
        // post returns the event it was given, and the dispatcher inside it holds the commands
        // that handlers added during posting; it is kept for lines beginning with a slash.
        var dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent()).getDispatcher();
        Player player = new Player(new Level(false), new Vec3(0.5, 64, 0.5));

        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            // An empty line splits into one empty word, which reaches the default branch and
            // prints the action list.
            String[] w = line.split("\\s+");
            PlayerInteractEvent event = null;
            switch (w[0]) {
                case "use" -> event = new PlayerInteractEvent.RightClickItem(player);
                case "use-block" -> event = new PlayerInteractEvent.RightClickBlock(player);
                case "attack" -> event = new PlayerInteractEvent.LeftClickBlock(player);
                case "sneak" -> player.shiftKeyDown = !player.shiftKeyDown;
                case "slot" -> player.getInventory().selected = Integer.parseInt(w[1]);
                case "look" -> {
                    Vec3 look = vector(w);
                    // Scales the vector to length 1: look 3 0 4 has length 5 and becomes 0.6 0
                    // 0.8.
                    player.lookAngle = look.scale(1 / look.distanceTo(new Vec3(0, 0, 0)));
                }
                case "creative" -> player.creative = !player.creative;
                case "fly" -> player.getAbilities().flying = !player.getAbilities().flying;
                // The fifth word names the state in any letter case; BlockPos.containing floors,
                // so block 0.5 65.9 -0.2 stone sets (0, 65, -1).
                case "block" -> player.level().blocks.put(BlockPos.containing(vector(w)), Level.State.valueOf(w[4].toUpperCase()));
                case "state" -> {
                    var held = player.getMainHandItem();
                    var name = held.get(DataComponents.CUSTOM_NAME);
                    // Prints the custom name if set, else the item; glint is true only for an
                    // override set to true.
                    System.out.printf("pos %.2f %.2f %.2f held %s glint %s sneaking %s creative %s flying %s mayfly %s%n", player.position.x, player.position.y, player.position.z,
                            name == null ? held.getItem() : name.getString(), held.get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE) == Boolean.TRUE,
                            player.shiftKeyDown, player.creative, player.getAbilities().flying, player.getAbilities().mayfly);
                }
                case "config" -> System.out.println("config: " + container.getCustomExtension(IConfigScreenFactory.class)
                        .createScreen(container, new IConfigScreenFactory.Screen()).getClass().getSimpleName());
                default -> {
                    try {
                        // The leading slash is dropped because the dispatcher matches the bare
                        // name; typed commands run at permission level 4.
                        if (line.startsWith("/")) dispatcher.execute(line.substring(1), new CommandSourceStack(player, 4));
                        else System.out.println("actions: /<command>, use, use-block, attack, sneak, slot N, look X Y Z, creative, fly, block X Y Z stone|water|air, state, config");
                    } catch (RuntimeException e) {
                        // Unknown or refused commands print the dispatcher's exception message,
                        // and the loop goes on to the next line.
                        System.out.println(e.getMessage());
                    }
                }
            }
            if (event != null) System.out.println(w[0] + ": " + (NeoForge.EVENT_BUS.post(event).isCanceled() ? "cancelled" : "not cancelled"));
        }
    }

    private static Vec3 vector(String[] w) {
        return new Vec3(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
    }
}
