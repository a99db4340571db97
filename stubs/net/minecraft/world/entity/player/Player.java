// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    final Inventory inventory;
    /**
     * Has no slots here, while Minecraft's inventory menu holds the player's slots.
     */
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu();
    public AbstractContainerMenu containerMenu = inventoryMenu;
    public Player(Level level, ItemStack... items) { super(level); inventory = new Inventory(items); }
    public Inventory getInventory() { return inventory; }
}
