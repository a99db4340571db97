// Stand-in for NeoForge's AnvilUpdateEvent.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

public class AnvilUpdateEvent extends Event implements ICancellableEvent {
    final ItemStack right;
    /**
     * NeoForge's also takes the left input, name, cost and player.
     */
    public AnvilUpdateEvent(ItemStack right) { this.right = right; }
    public ItemStack getRight() { return right; }
}
