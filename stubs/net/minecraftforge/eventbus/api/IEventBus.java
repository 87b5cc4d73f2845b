// Stand-in for Forge 47. A listener gets the events that its parameter type takes.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
    /** Would subscribe @SubscribeEvent methods; the mod has none. */
    public void register(Object target) {}
    public void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            try {
                listener.accept(event);
            } catch (ClassCastException anotherEventType) {
            }
        }
    }
}
