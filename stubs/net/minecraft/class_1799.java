// Stand-in for Minecraft's class_1799 (ItemStack).
package net.minecraft;

import net.minecraft.core.Holder;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class class_1799 extends ItemStack {
    public static final class_1799 field_8037 = new class_1799(new Item("minecraft:air"));
    public class_1799(Item item, Holder<Enchantment>... enchantments) { super(item, enchantments); }
    public boolean method_7960() { return isEmpty(); }
    public boolean method_31574(Item item) { return is(item); }
    /**
     * Ignores the glint-override component, which Minecraft checks before the enchantments.
     */
    public boolean method_7958() { return enchantments.size() > 0; }
    public ItemEnchantments method_58657() { return enchantments; }
}
