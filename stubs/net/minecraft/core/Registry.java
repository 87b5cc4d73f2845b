// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.*;

public class Registry<T> {
    private final Map<String, T> byId = new LinkedHashMap<>();
    public void register(String id, T value) { byId.put(id, value); }
    public T get(String id) { return byId.get(id); }
    public String getKey(T value) {
        for (var e : byId.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
