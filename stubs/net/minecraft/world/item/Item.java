// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    final int maxStackSize;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    /** Whether it glints; nothing is drawn here. */
    public boolean m_5812_(ItemStack stack) { return false; }
    /**
     * Gives the full id with its namespace here, whereas Minecraft gives only the path.
     */
    public String toString() { return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this); }
    public static class Properties {
        int maxStackSize = 64;
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
