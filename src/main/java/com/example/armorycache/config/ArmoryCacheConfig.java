/*
 * Declares two bounded integer limits in a common Forge config, built once in the static
 * initializer into one spec. register hands that spec to Forge, and the getters read the current
 * values from it, so they depend on registration having happened first.
 */
package com.example.armorycache.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class ArmoryCacheConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    public static final ForgeConfigSpec.IntValue MAX_NBT_SIZE;
    public static final ForgeConfigSpec.IntValue MAX_SLOT_COUNT;
    
    public static final ForgeConfigSpec SPEC;
    
    static {
        // Entries defined between push and pop are nested under this section name in the config
        // file.
        BUILDER.push("Armory Cache Configuration");
        
        // Character limit, default 1,000,000, accepted range 100,000 to 2,000,000 inclusive.
        MAX_NBT_SIZE = BUILDER
            .comment("最大NBT标签大小限制（字符数）\n"
                    + "建议范围: 100000 - 2000000\n"
                    + "最大值2000000是安全的，更大的值可能导致性能问题或内存溢出")
            .defineInRange("maxNbtSize", 1000000, 100000, 2000000);
        
        // Slot limit, default 2043, accepted range 64 to 4096 inclusive.
        MAX_SLOT_COUNT = BUILDER
            .comment("最大格子数量限制\n"
                    + "建议范围: 64 - 4096\n"
                    + "最大值4096是安全的，更大的值可能导致性能问题或界面渲染问题")
            .defineInRange("maxSlotCount", 2043, 64, 4096);
        
        BUILDER.pop();
        
        // Built only after pop, so the spec holds the whole section.
        SPEC = BUILDER.build();
    }
    
    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }
    
    public static int getMaxNbtSize() {
        return MAX_NBT_SIZE.get();
    }
    
    public static int getMaxSlotCount() {
        return MAX_SLOT_COUNT.get();
    }
}
