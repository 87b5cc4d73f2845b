// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class BarrelBlock {
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty f_49042_ = new net.minecraft.world.level.block.state.properties.DirectionProperty("facing");
}
