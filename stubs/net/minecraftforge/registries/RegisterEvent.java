// Stand-in for Forge 47.
package net.minecraftforge.registries;

/**
 * Unlike Forge's RegisterEvent, this stub has no register methods.
 */
public record RegisterEvent(net.minecraft.core.Registry<?> registry) {}
