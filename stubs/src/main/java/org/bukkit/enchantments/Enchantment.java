// Minecraft server API stand-in.
package org.bukkit.enchantments;

public abstract class Enchantment {
}
