/*
 * Defines the armory cache block, which has a facing property and creates an
 * UnstackableBarrelBlockEntity for its storage. When the block is replaced by a different block,
 * it packs the entity's items into a single dropped cache item instead of scattering them, unless
 * the tag is too long or serializing fails. Slot count and tag limit are read from
 * ArmoryCacheConfig on each call. UnstackableBarrelBlockItem reads the keys written on removal
 * when the cache is placed again.
 */
package com.example.armorycache;

import com.example.armorycache.config.ArmoryCacheConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class UnstackableBarrelBlock extends BaseEntityBlock {
    private static final float HARDNESS = 2.5f;  // 硬度为2.5
    private static final float RESISTANCE = 6.0f;  // 额外增加爆炸抗性

    // 从配置获取最大容量和NBT大小限制
    public static int getMaxCapacity() {
        return ArmoryCacheConfig.getMaxSlotCount();  // 从配置获取
    }
    
    public static int getMaxNbtSize() {
        return ArmoryCacheConfig.getMaxNbtSize();   // 从配置获取
    }

    public static final DirectionProperty FACING = BarrelBlock.f_49042_;

    public UnstackableBarrelBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60913_(HARDNESS, RESISTANCE)); // 设置硬度为2.5和爆炸抗性为6.0
        // FACING must be added in m_7926_ for this default NORTH state to be set; a state without
        // that property would make m_61124_ fail.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // 使用MODEL渲染类型
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new UnstackableBarrelBlockEntity(pos, state);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @javax.annotation.Nullable LivingEntity placer, ItemStack stack) {
        // A stack whose HasBlockEntityData flag is true keeps its state here, because
        // UnstackableBarrelBlockItem applies the saved facing; a null placer also keeps the
        // default.
        if (placer != null && !(stack.m_41782_() && stack.m_41783_().m_128471_("HasBlockEntityData"))) {
            // 设置方块朝向
            level.m_7731_(pos, state.m_61124_(FACING, getFacingFromEntity(pos, placer)), 2);
        }
    }

    /**
     * Passes the per-axis offset from the block's corner to the placer, e.g. placer (10.5, 64,
     * 3.2) and block (10, 64, 5) give (0.5, 0, -1.8).
     */
    private static Direction getFacingFromEntity(BlockPos pos, LivingEntity placer) {
        return Direction.m_122372_((float) (placer.m_20185_() - pos.m_123341_()), (float) (placer.m_20186_() - pos.m_123342_()), (float) (placer.m_20189_() - pos.m_123343_()));
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to another block drops anything; a state change on the same block, such as
        // a new facing, skips all of this.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof UnstackableBarrelBlockEntity barrelEntity) {
                // 创建新的物品，将方块实体数据保存在NBT中，而不是方块实体本身
                try {
                    // 创建一个新的军械库物品
                    ItemStack blockItemStack = new ItemStack(ArmoryCacheMod.ARMORY_CACHE_ITEM.get(), 1);
                    CompoundTag nbt = blockItemStack.m_41784_();
                    
                    // 序列化方块实体数据到NBT
                    CompoundTag entityTag = barrelEntity.serializeItemsToNBT();
                    
                    // 检查NBT大小是否安全
                    if (entityTag.toString().length() < getMaxNbtSize()) {
                        // These are the keys UnstackableBarrelBlockItem checks on placement: the
                        // flag gates loading, the items refill the handler, and facing is
                        // reapplied.
                        nbt.m_128365_("BlockEntityItems", entityTag);
                        nbt.m_128379_("HasBlockEntityData", true);
                        // 保存方块朝向
                        nbt.m_128359_("facing", state.m_61143_(FACING).m_122433_());
                        
                        // 生成包含方块实体数据的物品，而不是散落所有物品
                        ItemEntity droppedItem = 
                            new ItemEntity(level, 
                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 
                                blockItemStack);
                        droppedItem.m_32060_();
                        level.m_7967_(droppedItem);
                    } else {
                        // NBT太大，回退到散落所有内容
                        Containers.m_19002_(level, pos, barrelEntity);
                        // 创建一个空的军械库物品
                        ItemStack emptyItem = new ItemStack(ArmoryCacheMod.ARMORY_CACHE_ITEM.get());
                        // Gets only the facing key and no HasBlockEntityData flag, so once placed
                        // it starts empty and m_6402_ turns it toward the placer.
                        CompoundTag emptyNbt = emptyItem.m_41784_();
                        emptyNbt.m_128359_("facing", state.m_61143_(FACING).m_122433_());
                        
                        ItemEntity droppedItem = 
                            new ItemEntity(level, 
                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 
                                emptyItem);
                        droppedItem.m_32060_();
                        level.m_7967_(droppedItem);
                    }
                } catch (Exception e) {
                    // 如果出现异常，回退到散落所有内容
                    Containers.m_19002_(level, pos, barrelEntity);
                    // 散落空的军械库方块
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 
                        new ItemStack(ArmoryCacheMod.ARMORY_CACHE_ITEM.get(), 1));
                }
                
                // Reached after all three drop paths, including the catch branch, which scatters
                // the contents plus a plain cache with no tag.
                level.m_46717_(pos, this);
            }
        }
        // Kept after the drops so barrelEntity is read while it still exists at pos.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
