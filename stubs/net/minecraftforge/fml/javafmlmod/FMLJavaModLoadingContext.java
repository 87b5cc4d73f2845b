// Stand-in for Forge 47. Also loads mods as Forge does (construct, register, read configs from gameDir/config, set up), and builds creative tabs.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    private static final List<FMLJavaModLoadingContext> MODS = new ArrayList<>();
    private final IEventBus modEventBus = new IEventBus();
    private FMLJavaModLoadingContext(String modId) { super(modId); }
    public static FMLJavaModLoadingContext get() { return (FMLJavaModLoadingContext) ModLoadingContext.get(); }
    public IEventBus getModEventBus() { return modEventBus; }
    public static void load(Path gameDir, Class<?>... modClasses) throws ReflectiveOperationException {
        for (Class<?> modClass : modClasses) {
            MODS.add((FMLJavaModLoadingContext) (active = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value())));
            modClass.getConstructor().newInstance();
        }
        // Forge fires RegisterEvent for every registry; this stub fires it only for these four, in
        // this order.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_)) post(new RegisterEvent(registry));
        for (var mod : MODS) mod.configs.forEach((file, spec) -> spec.load(gameDir.resolve("config").resolve(file)));
        post(new FMLCommonSetupEvent());
        // Forge posts this only on a client; the stub always does.
        post(new FMLClientSetupEvent());
    }
    private static void post(Object event) { MODS.forEach(mod -> mod.modEventBus.post(event)); }
    public static List<ItemStack> tabContents(ResourceKey<CreativeModeTab> key) {
        var event = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
        CreativeModeTab tab = Registries.f_279569_.get(key.location());
        if (tab != null) tab.generator().accept(null, event);
        post(event);
        return event.entries();
    }
}
