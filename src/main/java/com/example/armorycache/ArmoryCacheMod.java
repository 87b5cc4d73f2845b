/*
 * Registers the armory cache block, its item and its own creative tab through deferred registers
 * created when the class loads. The constructor attaches those registers and the block entity
 * register from ModEntities to the mod event bus, then adds three listeners and calls
 * ArmoryCacheConfig.register(). The item supplier calls ARMORY_CACHE.get() and the tab supplier
 * calls ARMORY_CACHE_ITEM.get(), so each depends on the earlier entry having been registered when
 * the registers fire.
 */
package com.example.armorycache;

import com.example.armorycache.config.ArmoryCacheConfig;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ArmoryCacheMod.MODID)
public class ArmoryCacheMod {
    public static final String MODID = "armorycache";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    
    /**
     * Keyed by the registry key f_279569_, not by a ForgeRegistries entry like the two registers
     * above.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, MODID);

    // 注册军械库方块（不可堆叠的木桶方块）
    public static final RegistryObject<Block> ARMORY_CACHE = BLOCKS.register("armory_cache", 
        () -> new UnstackableBarrelBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283825_)
            .m_60978_(2.5f)  // 方块硬度设置为2.5
            .m_60955_()));

    // 注册军械库物品
    public static final RegistryObject<Item> ARMORY_CACHE_ITEM = ITEMS.register("armory_cache", 
        () -> new UnstackableBarrelBlockItem(ARMORY_CACHE.get(), new Item.Properties().m_41487_(64))); // 设置为64堆叠

    /**
     * The icon and the single listed entry are both the armory cache item; the icon supplier
     * defers get() so the item is resolved only when the tab asks for it.
     */
    public static final RegistryObject<CreativeModeTab> ARMORY_CACHE_TAB = CREATIVE_MODE_TABS.register("armory_cache_tab", 
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("军械库"))  // 创造模式物品栏名称
            .m_257737_(() -> ARMORY_CACHE_ITEM.get().m_7968_())  // 创造模式物品栏图标
            .m_257501_((parameters, output) -> {
                output.m_246326_(ARMORY_CACHE_ITEM.get());
            })
            .m_257652_());

    /**
     * Each DeferredRegister must be attached to the mod bus here, or its suppliers never run and
     * the RegistryObject fields cannot resolve.
     */
    public ArmoryCacheMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 注册方块、物品和创造模式物品栏
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        
        // 注册方块实体
        ModEntities.BLOCK_ENTITIES.register(modEventBus);

        // 注册事件监听器
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(this::addCreative);

        MinecraftForge.EVENT_BUS.register(this);

        // 注册配置文件
        ArmoryCacheConfig.register();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Armory Cache is initializing...");
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        LOGGER.info("Client-side setup for Armory Cache");
    }

    /**
     * Adds the item to the vanilla tab f_256791_ as well as to the mod's own tab; events for any
     * other tab are ignored.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ARMORY_CACHE_ITEM.get());
        }
    }
}
