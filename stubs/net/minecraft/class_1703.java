// Stand-in for Minecraft's class_1703 (ScreenHandler).
package net.minecraft;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Built from slots; Minecraft's constructor takes a handler type and sync id instead.
 */
public class class_1703 extends AbstractContainerMenu {
    public class_1703(class_1735... slots) { super(slots); }
    public class_1735 method_7611(int index) { return (class_1735) slots.get(index); }
}
