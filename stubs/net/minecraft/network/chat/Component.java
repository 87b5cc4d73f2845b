// Stand-in for Minecraft 1.20.1. Keys are translated from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;

public record Component(String text, boolean translate, Object... args) {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, true, args); }
    public String getString() {
        String[] parts = text.split("\\.");
        // Unlike Minecraft, which searches all loaded lang files, this stub reads only the
        // namespace named by the key's second dot-segment.
        return !translate || parts.length < 2 ? text : String.format(LANGUAGES.computeIfAbsent(parts[1], Component::load).getOrDefault(text, text), args);
    }
    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
