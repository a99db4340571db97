// Stand-in for NeoForge's PlayerContainerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Plain holder; NeoForge's extends PlayerEvent and holds the container.
 */
public class PlayerContainerEvent {
    public static class Open extends PlayerEvent {
        final AbstractContainerMenu container;
        public Open(Player player, AbstractContainerMenu container) { super(player); this.container = container; }
        public AbstractContainerMenu getContainer() { return container; }
    }
}
