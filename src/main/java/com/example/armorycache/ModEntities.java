/*
 * Holds the deferred register for block entity types and the armory cache's one type, which
 * ArmoryCacheMod attaches to the mod event bus.
 */
package com.example.armorycache;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ArmoryCacheMod.MODID);

    /**
     * Binds the entity constructor to the armory cache block alone; the supplier calls
     * ARMORY_CACHE.get(), so blocks must already be registered.
     */
    public static final RegistryObject<BlockEntityType<UnstackableBarrelBlockEntity>> ARMORY_CACHE_ENTITY =
        BLOCK_ENTITIES.register("armory_cache", 
            () -> BlockEntityType.Builder.m_155273_(UnstackableBarrelBlockEntity::new,
                ArmoryCacheMod.ARMORY_CACHE.get())
                .m_58966_(null));
}
