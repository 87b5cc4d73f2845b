// Stand-in for Forge 47.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
    final String id;
    T value;
    RegistryObject(String id) { this.id = id; }
    public T get() {
        // Forge throws NullPointerException, not IllegalStateException.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return value;
    }
}
