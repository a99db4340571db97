// Stand-in for Minecraft's class_3218 (ServerWorld).
package net.minecraft;

import java.util.List;
import net.minecraft.world.level.Level;

public class class_3218 extends Level {
    final class_5455 registries;
    /**
     * Registries hold only the given enchantments, unlike Minecraft's full set.
     */
    public class_3218(List<class_6880<class_1887>> enchantments) { super(false); registries = new class_5455(enchantments); }
    public class_5455 method_30349() { return registries; }
}
