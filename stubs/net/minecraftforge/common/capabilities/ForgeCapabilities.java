// Stand-in for Forge 47.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
    public static final Capability<net.minecraftforge.items.IItemHandler> ITEM_HANDLER = new Capability<>();
}
