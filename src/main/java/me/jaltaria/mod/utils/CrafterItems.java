/*
 * Builds an ItemStack through chained setters that each return this builder; craftItem must be
 * called last to get the result.
 */
package me.jaltaria.mod.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrafterItems {

	private ItemStack item;
	private ItemMeta meta;
	public CrafterItems(Material mat) {
		item = new ItemStack(mat);
		// Name and lore edits collect on this meta and reach the stack only when craftItem writes
		// it back; enchantment, amount and durability go to the stack directly.
		meta = item.getItemMeta();
	}
	public CrafterItems setName(String name) {
		meta.setDisplayName(name);
		return this;
	}
	public CrafterItems setEnchantements(Enchantment enchant, int level) {
		item.addEnchantment(enchant, level);
		return this;
	}
	public CrafterItems setnumber(int number) {
		item.setAmount(number);
		return this;
	}
	public CrafterItems setLore(List<String> lore) {
		meta.setLore(lore);
		return this;
	}
	@SuppressWarnings("deprecation")
	public CrafterItems setDurability(short durability) {
		this.item.setDurability(durability);
		return this;
	}

	public ItemStack craftItem() {
		item.setItemMeta(meta);
		return item;
	}
}
