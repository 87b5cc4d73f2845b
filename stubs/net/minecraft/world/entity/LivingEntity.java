// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public class LivingEntity {
    private final double x, y, z;
    public LivingEntity(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
