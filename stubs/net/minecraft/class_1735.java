// Stand-in for Minecraft's class_1735 (Slot).
package net.minecraft;

import net.minecraft.world.inventory.Slot;

public class class_1735 extends Slot {
    /**
     * Holds a stack directly, unlike Minecraft's Slot, which takes an inventory, an index and
     * screen coordinates.
     */
    public class_1735(class_1799 stack) { super(stack); }
    public class_1799 method_7677() { return (class_1799) getItem(); }
    public void method_53512(class_1799 stack) { set(stack); }
}
