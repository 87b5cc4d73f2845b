// Stand-in for Minecraft 1.20.1. Values are Byte, Integer, String, CompoundTag or List.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

/**
 * Keys keep insertion order here, whereas Minecraft's CompoundTag is backed by a HashMap.
 */
public class CompoundTag extends LinkedHashMap<String, Object> {
    public void m_128365_(String key, CompoundTag value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, (byte) (value ? 1 : 0)); }
    public void m_128359_(String key, String value) { put(key, value); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public int m_128451_(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String toString() { return entrySet().stream().map(e -> e.getKey() + ":" + snbt(e.getValue())).collect(Collectors.joining(",", "{", "}")); }
    private static String snbt(Object v) {
        return v instanceof List<?> l ? l.stream().map(CompoundTag::snbt).collect(Collectors.joining(",", "[", "]"))
            : v instanceof String ? '"' + v.toString() + '"' : v instanceof Byte ? v + "b" : v.toString();
    }
}
