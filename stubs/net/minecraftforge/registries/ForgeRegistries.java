// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;

public class ForgeRegistries {
    public static final Registry<net.minecraft.world.level.block.Block> BLOCKS = new Registry<>();
    public static final Registry<net.minecraft.world.item.Item> ITEMS = new Registry<>();
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
}
