// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }

    public ItemMeta getItemMeta() { return this.meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    /**
     * Compares only type and display name, unlike Bukkit's full metadata comparison.
     */
    public boolean isSimilar(ItemStack item) {
        return item != null && item.type == type && Objects.equals(item.meta.getDisplayName(), meta.getDisplayName());
    }
}
