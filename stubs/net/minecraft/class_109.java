// Stand-in for Minecraft's class_109 (EnchantRandomlyLootFunction).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_109 {
    private final Optional<class_6885<class_1887>> field_51792;
    private final boolean field_51793;
    public class_109(Optional<class_6885<class_1887>> options, boolean onlyCompatible) { field_51792 = options; field_51793 = onlyCompatible; }
    public class_1799 method_522(class_1799 stack, class_47 context) {
        class_5819 random = context.method_294();
        List<class_6880<class_1887>> options = field_51792.map(o -> o.method_40239().toList())
                .orElseGet(() -> context.method_299().method_30349().method_30530(class_7924.field_41265).method_40270().toList());
        return class_156.method_40083(options, random).map(e -> method_26266(stack, e, random)).orElse(stack);
    }
    private static class_1799 method_26266(class_1799 stack, class_6880<class_1887> enchantment, class_5819 random) {
        // Always level 1 and the same item; Minecraft rolls a level and makes a book an enchanted
        // book.
        stack.enchant(enchantment, 1);
        return stack;
    }
}
