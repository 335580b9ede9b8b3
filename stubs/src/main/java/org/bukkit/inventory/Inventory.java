// Bukkit API stand-in for this project.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		for (int i = 0; i < items.length; i++) {
			items[i] = i < contents.length ? contents[i] : null;
		}
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			// Each item goes to the first empty slot, with no stacking onto similar items as
			// Bukkit does.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) {
				left.put(i, add[i]);
			} else {
				items[slot] = add[i].copy();
			}
		}
		return left;
	}

	public void removeItem(ItemStack... remove) {
		for (ItemStack item : remove) {
			for (int i = 0; i < items.length; i++) {
				if (item.isSimilar(items[i])) {
					// Empties the whole slot; Bukkit removes just the given amount.
					items[i] = null;
					break;
				}
			}
		}
	}
}
