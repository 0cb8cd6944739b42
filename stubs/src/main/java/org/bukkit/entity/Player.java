// Minecraft server API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/** A player's state, kept in memory; what they receive is printed after their name. */
public class Player extends Entity implements CommandSender, InventoryHolder {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final Set<Player> hidden = new HashSet<>();
	private final Inventory inventory;
	private Inventory openInventory;
	private int heldSlot;
	private Location location = new Location(0, 64, 0);
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private String actionBar;

	public Player(String name) {
		this.name = name;
		inventory = new Inventory(36, name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print(name + ": " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only permissions added by perm count; Bukkit also grants ops and permission defaults.
		return permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getHeldSlot() {
		return heldSlot;
	}

	public void setHeldSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Null when nothing is open; Bukkit's returns a view and never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().print(name + " opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		// No InventoryCloseEvent is fired here, unlike Bukkit.
		Bukkit.getServer().print(name + " closes the inventory");
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		// Always succeeds here; Bukkit's can return false.
		return true;
	}

	public boolean teleport(Player destination) {
		return teleport(destination.getLocation());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void setHealth(double health) {
		// Any value is taken; Bukkit's rejects health outside zero to the maximum.
		this.health = health;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			String text = BaseComponent.toPlainText(components);
			if (type == ChatMessageType.ACTION_BAR) {
				actionBar = text;
			}
			Bukkit.getServer().print(name + " [" + type + "]: " + text);
		}
	}

	@Override
	public String toString() {
		List<String> seen = Bukkit.getOnlinePlayers().stream().filter(other -> other != this && !hidden.contains(other))
				.map(Player::getName).toList();
		return name + " is in " + gameMode + " at " + location + ", health " + health + "\n" + name + " holds " + getItemInHand()
				+ ", inventory " + inventory + "\n" + name + " sees " + seen + "\n" + name + "'s action bar: " + actionBar;
	}
}
