// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.*;

public class ItemStack implements Cloneable {
    public final Item item;
    public ItemEnchantments enchantments = new ItemEnchantments();
    public ItemStack(Item item, Holder<Enchantment>... enchantments) { this.item = item; for (Holder<Enchantment> e : enchantments) enchant(e, 1); }
    public boolean is(Item item) { return this.item.equals(item); }
    /**
     * Checks only the item id, while Minecraft's isEmpty is also true at a count of zero.
     */
    public boolean isEmpty() { return item.id().equals("minecraft:air"); }
    /**
     * Sets the level outright, while Minecraft's enchant keeps the higher of the old and new
     * levels.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) { EnchantmentHelper.updateEnchantments(this, e -> e.set(enchantment, level)); }
    // clone() keeps the runtime class: a woven game's copy stays a class_1799.
    public ItemStack copy() { try { return (ItemStack) clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); } }
    public String toString() { return item.id() + enchantments; }
}
