// Stand-in for Minecraft 1.20.1. Saved by its item's registry id.
package net.minecraft.world.item;

import static net.minecraftforge.registries.ForgeRegistries.ITEMS;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    public final Item item;
    public int count;
    private CompoundTag tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public int getMaxStackSize() { return m_41619_() ? 64 : item.maxStackSize; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_41753_() { return getMaxStackSize() > 1; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        // Unlike Minecraft, which copies the tag, this stub shares one tag object between both
        // stacks.
        copy.tag = tag;
        return copy;
    }
    public CompoundTag save() {
        CompoundTag saved = new CompoundTag();
        saved.put("id", ITEMS.getKey(item));
        saved.put("Count", (byte) count);
        if (tag != null) saved.put("tag", tag);
        return saved;
    }
    public static ItemStack of(CompoundTag saved) {
        ItemStack stack = new ItemStack(ITEMS.get(saved.m_128461_("id")), saved.m_128451_("Count"));
        if (saved.m_128441_("tag")) stack.tag = saved.m_128469_("tag");
        return stack;
    }
    public String toString() { return m_41619_() ? "empty" : count + " " + item + (tag == null ? "" : " " + tag); }
}
