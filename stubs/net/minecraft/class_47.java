// Stand-in for Minecraft's class_47 (LootContext).
package net.minecraft;

import net.minecraft.world.level.storage.loot.LootContext;

public class class_47 extends LootContext {
    final class_3218 world;
    final class_5819 random;
    /**
     * Built directly; Minecraft makes loot contexts through a builder.
     */
    public class_47(class_3218 world, class_5819 random) { this.world = world; this.random = random; }
    public class_5819 method_294() { return random; }
    public class_3218 method_299() { return world; }
}
