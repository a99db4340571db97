// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items;
    public Inventory(ItemStack... items) { this.items = Arrays.asList(items); }
    /**
     * Counts only the given stacks, while Minecraft's inventory also counts armor and offhand
     * slots.
     */
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
