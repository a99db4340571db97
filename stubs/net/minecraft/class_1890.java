// Stand-in for Minecraft's class_1890 (EnchantmentHelper).
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public class class_1890 {
    public static List<class_1889> method_8229(int level, class_1799 stack, Stream<class_6880<class_1887>> possible) {
        // Ignores the power level, which Minecraft uses to pick each entry's level.
        return possible.filter(e -> e.comp_349().method_25950() && e.comp_349().method_8192(stack)).map(class_1889::new).toList();
    }
}
