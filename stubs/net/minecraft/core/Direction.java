// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static Direction m_122372_(float x, float y, float z) {
        Direction nearest = NORTH;
        for (Direction d : values()) if (d.x * x + d.y * y + d.z * z > nearest.x * x + nearest.y * y + nearest.z * z) nearest = d;
        return nearest;
    }
    public static Direction m_122402_(String name) {
        for (Direction d : values()) if (d.m_122433_().equals(name)) return d;
        return null;
    }
    public static Direction m_122376_(int index) { return values()[Math.abs(index % 6)]; }
    public String m_122433_() { return name().toLowerCase(); }
}
