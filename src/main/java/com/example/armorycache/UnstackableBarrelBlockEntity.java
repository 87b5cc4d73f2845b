/*
 * Stores the cache contents in one Forge ItemStackHandler sized from config. The vanilla container
 * methods, the hopper side methods and the item handler capability all route to that handler, so
 * each of them sees the same slots. The insert, set and side-insert paths refuse stacks that
 * m_41753_ reports true for. The handler is saved under the Items key, and the same data goes into
 * the client update tag. serializeItemsToNBT and deserializeItemsFromNBT give the bare handler tag
 * to the block and item classes.
 */
package com.example.armorycache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class UnstackableBarrelBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
    /**
     * Loading a saved handler tag resizes the handler to the Size stored in that tag, so a saved
     * entity keeps its saved slot count.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(UnstackableBarrelBlock.getMaxCapacity()) {
        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            // 防止放入可堆叠物品
            return !stack.m_41753_();
        }
        
        @Override
        @Nonnull
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // 防止放入可堆叠的物品
            if (stack.m_41753_()) {
                // Returning the whole stack reports that nothing was inserted, for simulated and
                // real calls alike.
                return stack;
            }
            
            return super.insertItem(slot, stack, simulate);
        }
        
        @Override
        public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
            // 只允许设置非堆叠物品（或空槽位）
            if (stack.m_41619_() || !stack.m_41753_()) {
                // Empty stacks pass so slots can be cleared, which m_6211_ and m_8016_ rely on.
                super.setStackInSlot(slot, stack);
            }
            // 如果要设置的是可堆叠物品，则忽略
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Any slot change made through the handler, from hoppers, capability users or the
            // container methods here, ends in the entity's m_6596_.
            m_6596_();
        }
    };
    /**
     * One wrapper is shared by every capability caller; invalidateCaps invalidates it so cached
     * references stop resolving.
     */
    private final LazyOptional<IItemHandler> itemHandlerOptional = LazyOptional.of(() -> itemHandler);

    public UnstackableBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(ModEntities.ARMORY_CACHE_ENTITY.get(), pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // m_142466_ reads this same key, and m_5995_ reuses this method, so the update tag has the
        // same layout.
        tag.m_128365_("Items", itemHandler.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without Items leaves the handler as built, at the configured size with all slots
        // empty.
        if (tag.m_128441_("Items")) {
            itemHandler.deserializeNBT(tag.m_128469_("Items"));
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = this.m_187482_();
        m_183515_(tag);
        return tag;
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return itemHandlerOptional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemHandlerOptional.invalidate();
    }

    @Override
    public void m_6211_() {
        // 清空物品栏
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            // Goes through setStackInSlot, so each cleared slot fires onContentsChanged.
            itemHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    public int m_6643_() {
        // 返回物品栏槽位数量
        return itemHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // 检查是否所有槽位都为空
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            if(!itemHandler.getStackInSlot(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    @Nonnull
    public ItemStack m_8020_(int slot) {
        // 获取指定槽位的物品
        return itemHandler.getStackInSlot(slot);
    }

    @Override
    @Nonnull
    public ItemStack m_7407_(int slot, int amount) {
        // 从指定槽位移除物品
        return itemHandler.extractItem(slot, amount, false);
    }

    @Override
    @Nonnull
    public ItemStack m_8016_(int slot) {
        // 从指定槽位移除物品（不通知更新）
        ItemStack stack = itemHandler.getStackInSlot(slot);
        itemHandler.setStackInSlot(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, @Nonnull ItemStack stack) {
        // 设置指定槽位的物品，只允许非堆叠物品（或空槽位）
        if (stack.m_41619_() || !stack.m_41753_()) {
            itemHandler.setStackInSlot(slot, stack);
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        // 检查玩家是否可以访问此方块实体
        if (this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        }
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory playerInventory) {
        // 不提供容器菜单
        return null;
    }

    @Override
    protected Component m_6820_() {
        // 返回默认名称
        return Component.m_237113_("Armory");
    }

    public Component m_5446_() {
        return m_6820_();
    }

    // 获取所有物品的集合（在我们的存储中可能有多个槽位）
    public List<ItemStack> getItems() {
        // Skips empty slots, e.g. slots [sword, empty, bow] give a two-element list.
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (!stack.m_41619_()) {
                items.add(stack);
            }
        }
        return items;
    }
    
    // 序列化方块实体数据到NBT，不包含其他方块实体信息
    public CompoundTag serializeItemsToNBT() {
        // Bare handler tag without the Items wrapper used by m_183515_; UnstackableBarrelBlock
        // stores it under BlockEntityItems.
        return itemHandler.serializeNBT();
    }
    
    // 从NBT反序列化方块实体数据
    public void deserializeItemsFromNBT(CompoundTag tag) {
        // Expects the bare handler tag from serializeItemsToNBT, not a full saved entity tag.
        itemHandler.deserializeNBT(tag);
    }
    
    // Hopper相关接口方法实现
    @Override
    public int[] m_7071_(Direction direction) {
        // 返回可通过漏斗访问的槽位
        int[] slots = new int[itemHandler.getSlots()];
        // Every slot is open on every side, e.g. 27 configured slots give [0, 1, ..., 26].
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        return slots;
    }

    @Override
    public boolean m_7155_(int slot, @Nonnull ItemStack stack, @Nullable Direction direction) {
        // 检查物品是否可以通过特定方向放入槽位，可堆叠物品不允许放入
        return !stack.m_41753_() && itemHandler.isItemValid(slot, stack);
    }

    /**
     * Extraction is allowed from every slot and side.
     */
    @Override
    public boolean m_7157_(int slot, @Nonnull ItemStack stack, Direction direction) {
        // 检查物品是否可以通过特定方向从槽位取出
        return true;
    }

    @Override
    public Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_58483_() {
        return getUpdatePacket();
    }
}
