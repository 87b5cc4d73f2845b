// Stand-in for Forge 47.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModLoadingContext {
    protected static ModLoadingContext active;
    private final String modId;
    protected final Map<String, ForgeConfigSpec> configs = new HashMap<>();
    protected ModLoadingContext(String modId) { this.modId = modId; }
    public static ModLoadingContext get() { return active; }
    public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, ForgeConfigSpec spec) { configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec); }
}
