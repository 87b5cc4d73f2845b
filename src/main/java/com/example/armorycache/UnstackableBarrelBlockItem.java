/*
 * Places the armory cache and, when the placed stack carries a true HasBlockEntityData flag, loads
 * the saved items into the new block entity and reapplies the saved facing. It reads the keys
 * UnstackableBarrelBlock writes on removal and applies the same text-length limit. Any exception
 * is swallowed, so placement still returns the superclass result. The tooltip shows three
 * translated lines, the last filled with the configured slot count.
 */
package com.example.armorycache;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UnstackableBarrelBlockItem extends BlockItem {
    public UnstackableBarrelBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    protected boolean m_7429_(BlockPlaceContext context, BlockState state) {
        // 调用父类方法放置方块
        boolean result = super.m_7429_(context, state);
        
        // 放置方块成功后，从物品NBT读取方块实体数据
        if (result) {
            // Only after the superclass places the block does an entity exist at context.m_8083_()
            // to receive the data.
            ItemStack stack = context.m_43722_();
            if (stack.m_41782_()) {
                CompoundTag nbt = stack.m_41783_();
                BlockEntity blockEntity = context.m_43725_().m_7702_(context.m_8083_());
                if (blockEntity instanceof UnstackableBarrelBlockEntity barrelEntity) {
                    // The flag must be present and true; a cache dropped by the oversized-tag
                    // fallback lacks it, so its stored facing is not applied here.
                    try {
                        // 检查并加载方块实体数据
                        if (nbt.m_128441_("HasBlockEntityData") && nbt.m_128471_("HasBlockEntityData")) {
                            if (nbt.m_128441_("BlockEntityItems")) {
                                // An oversized tag is skipped and the cache stays empty, while
                                // facing and the updates below still run.
                                CompoundTag entityTag = nbt.m_128469_("BlockEntityItems");
                                // 检查NBT大小是否安全
                                if (entityTag.toString().length() < UnstackableBarrelBlock.getMaxNbtSize()) {
                                    barrelEntity.deserializeItemsFromNBT(entityTag);
                                }
                            }
                            
                            // 恢复方块朝向
                            if (nbt.m_128441_("facing")) {
                                // Facing is read first as a string; the integer reading runs only
                                // if that path throws, and if both fail the placed state is kept.
                                Direction facing = null;
                                try {
                                    // 尝试从字符串获取方向
                                    String facingName = nbt.m_128461_("facing");
                                    facing = Direction.m_122402_(facingName);
                                } catch (Exception e) {
                                    // 如果字符串解析失败，尝试从数值获取方向
                                    try {
                                        int facingValue = nbt.m_128451_("facing");
                                        facing = Direction.m_122376_(facingValue);
                                    } catch (Exception e2) {
                                        // 如果都失败了，使用默认方向（不设置）
                                    }
                                }
                                
                                if (facing != null) {
                                    Level level = context.m_43725_();
                                    BlockPos pos = context.m_8083_();
                                    // Only FACING changes; the state handed to m_7429_ is the
                                    // base.
                                    level.m_7731_(pos, state.m_61124_(UnstackableBarrelBlock.FACING, facing), 2);
                                }
                            }
                            
                            // 标记方块需要更新以完全应用更改
                            barrelEntity.m_6596_();
                            // 通知方块更新以确保正确渲染
                            context.m_43725_().m_7260_(context.m_8083_(), state, state, 3);
                        }
                    } catch (Exception e) {
                        // 如果加载数据时出现异常，仅忽略，不影响其他功能
                    }
                }
            }
        }
        
        return result;
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.armorycache.armory_cache.desc1"));
        tooltip.add(Component.m_237115_("item.armorycache.armory_cache.desc2"));
        // The slot count is read from config each time the tooltip is built and fills the key's
        // one argument.
        tooltip.add(Component.m_237110_("item.armorycache.armory_cache.desc3", UnstackableBarrelBlock.getMaxCapacity()));
    }
    
    /**
     * Plain delegation; loading saved data happens in m_7429_, which the superclass placement
     * calls.
     */
    @Override
    public InteractionResult m_40576_(BlockPlaceContext context) {
        // 使用原版的方块放置逻辑，保持正常的放置行为
        return super.m_40576_(context);
    }
    
    @Override
    public boolean m_5812_(ItemStack stack) {
        return super.m_5812_(stack);
    }
}
