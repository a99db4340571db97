// Stand-in for Minecraft's class_3853 (TradeOffers).
package net.minecraft;

import java.util.List;
import net.minecraft.world.item.Items;

public class class_3853 {
    public static class class_1648 {
        final List<class_6880<class_1887>> enchantments;
        public class_1648(List<class_6880<class_1887>> enchantments) { this.enchantments = enchantments; }
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            // No level or emerald price is rolled, unlike Minecraft's book trades.
            return class_156.method_40083(enchantments.stream().filter(e -> e.comp_349().method_25949()).toList(), random).map(e -> new class_1914(new class_1799(Items.ENCHANTED_BOOK, e))).orElse(null);
        }
    }
}
