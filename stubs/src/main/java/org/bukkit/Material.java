// Minecraft server API stand-in.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, CHEST, GOLD_BLOCK, WEB, EMERALD, EMERALD_BLOCK, REDSTONE_BLOCK
}
