// Stand-in for Forge 47.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
