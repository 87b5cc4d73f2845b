// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public Player(double x, double y, double z) { super(x, y, z); }
}
