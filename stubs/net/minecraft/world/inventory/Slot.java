// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    ItemStack item;
    /**
     * Holds the stack itself, so set changes no container, unlike Minecraft's Slot.
     */
    public Slot(ItemStack item) { this.item = item; }
    public ItemStack getItem() { return item; }
    public void set(ItemStack item) { this.item = item; }
}
