// Stand-in for Forge 47. The file is read and corrected by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.*;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private Config config;
    public void load(Path file) {
        Config read = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        // Forge creates a missing file and saves corrected values back to disk; this stub fills
        // defaults and corrects only in memory.
        spec.correct(read);
        config = read;
    }
    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        public Builder push(String table) { path.add(table); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /** Only a written file would show it. */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            built.spec.defineInRange(keyPath, defaultValue, min, max);
            return new IntValue(built, keyPath);
        }
        public ForgeConfigSpec build() { return built; }
    }
    public record IntValue(ForgeConfigSpec spec, List<String> path) {
        public Integer get() {
            if (spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return spec.config.get(path);
        }
    }
}
