// Stand-in for Forge 47.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;
    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); }
    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
    protected void onContentsChanged(int slot) {}
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack old = stacks[slot];
        int moved = Math.min(stack.count, Math.min(64, stack.getMaxStackSize()) - old.count);
        if (moved <= 0 || !isItemValid(slot, stack) || !old.m_41619_() && (old.item != stack.item || !Objects.equals(old.m_41783_(), stack.m_41783_()))) return stack;
        if (!simulate) { stacks[slot] = stack.copyWithCount(old.count + moved); onContentsChanged(slot); }
        return stack.copyWithCount(stack.count - moved);
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack old = stacks[slot];
        int moved = Math.min(amount, old.count);
        // Reports a change even when nothing moves, whereas Forge's returns early for a zero
        // amount or an empty slot.
        if (!simulate) { stacks[slot] = old.copyWithCount(old.count - moved); onContentsChanged(slot); }
        return old.copyWithCount(moved);
    }
    public CompoundTag serializeNBT() {
        List<CompoundTag> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.length; slot++) {
            if (stacks[slot].m_41619_()) continue;
            items.add(stacks[slot].save());
            items.get(items.size() - 1).put("Slot", slot);
        }
        // No Size entry is written here, unlike Forge's.
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        return tag;
    }
    public void deserializeNBT(CompoundTag tag) {
        Arrays.fill(stacks, ItemStack.f_41583_);
        // An out-of-range Slot throws here, whereas Forge skips it.
        for (Object item : (List<?>) tag.getOrDefault("Items", List.of())) stacks[((CompoundTag) item).m_128451_("Slot")] = ItemStack.of((CompoundTag) item);
    }
}
