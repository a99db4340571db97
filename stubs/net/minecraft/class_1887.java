// Stand-in for Minecraft's class_1887 (Enchantment).
package net.minecraft;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class class_1887 extends Enchantment {
    final String id;
    final List<Item> items;
    public class_1887(String id, Item... items) { this.id = id; this.items = List.of(items); }
    public String method_8184() { return "enchantment." + id.replace(':', '.'); }
    public boolean method_8192(class_1799 stack) { return items.contains(stack.item); }
    /**
     * Fixed true here; in Minecraft, Soul Speed returns false for both.
     */
    public boolean method_25949() { return true; }
    public boolean method_25950() { return true; }
}
