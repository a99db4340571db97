// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.List;

public class AbstractContainerMenu {
    public final List<Slot> slots;
    /**
     * Fixed and unmodifiable, while Minecraft's menus add slots one by one.
     */
    public AbstractContainerMenu(Slot... slots) { this.slots = List.of(slots); }
}
