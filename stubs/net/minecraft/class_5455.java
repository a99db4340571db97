// Stand-in for Minecraft's class_5455 (DynamicRegistryManager).
package net.minecraft;

import java.util.List;

public record class_5455(List<class_6880<class_1887>> enchantments) {
    /**
     * Other keys give null here; Minecraft throws for a missing registry.
     */
    public class_2378 method_30530(class_5321<?> key) { return key.equals(class_7924.field_41265) ? new class_2378(enchantments) : null; }
}
