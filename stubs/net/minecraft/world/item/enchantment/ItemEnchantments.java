// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public class ItemEnchantments extends LinkedHashMap<Holder<Enchantment>, Integer> {
    public static class Mutable extends ItemEnchantments {
        Mutable(ItemEnchantments enchantments) { putAll(enchantments); }
        /**
         * Stores any level, while Minecraft's set removes the entry at level zero or below.
         */
        public void set(Holder<Enchantment> enchantment, int level) { put(enchantment, level); }
        public void removeIf(Predicate<Holder<Enchantment>> filter) { keySet().removeIf(filter); }
    }
}
