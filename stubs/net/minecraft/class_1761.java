// Stand-in for Minecraft's class_1761 (ItemGroup).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;

public class class_1761 {
    public static class class_7703 {
        public final List<class_1799> parent = new ArrayList<>(), search = new ArrayList<>();
        /**
         * Lists keep duplicates here; Minecraft throws when a stack repeats in the parent tab.
         */
        public void method_45417(class_1799 stack, TabVisibility visibility) {
            if (visibility != TabVisibility.SEARCH_TAB_ONLY) parent.add(stack);
            if (visibility != TabVisibility.PARENT_TAB_ONLY) search.add(stack);
        }
    }
}
