// Minecraft server API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.stream.IntStream;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void addItem(ItemStack item) {
		// Fills the first empty slot or drops the item; Bukkit's merges stacks and returns
		// leftovers.
		int slot = Arrays.asList(items).indexOf(null);
		if (slot >= 0) {
			items[slot] = item;
		}
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		clear();
		System.arraycopy(contents, 0, items, 0, contents.length);
	}

	@Override
	public String toString() {
		return "\"" + title + "\" " + IntStream.range(0, items.length).filter(i -> items[i] != null).mapToObj(i -> i + " " + items[i]).toList();
	}
}
