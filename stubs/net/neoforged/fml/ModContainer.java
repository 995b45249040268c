// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;

public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensions.put(point, extension);
    }

    public <T> T getCustomExtension(Class<T> point) {
        // Gives null when absent; NeoForge returns an Optional.
        return point.cast(extensions.get(point));
    }
}
