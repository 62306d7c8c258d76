// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... items) { this.items.addAll(Arrays.asList(items)); }

    /**
     * Gives the first item added, not the held slot.
     */
    public ItemStack getItemInHand() { return items.isEmpty() ? null : items.get(0); }
}
