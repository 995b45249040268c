// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponents;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Items.Item item;
    private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();

    public ItemStack(Items.Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        // Empty only for a null item; Minecraft also counts air and zero count.
        return item == null;
    }

    public Items.Item getItem() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponents.Type<T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponents.Type<T> type, T value) {
        components.put(type, value);
    }
}
