// Stand-in for NeoForge's ItemFishedEvent.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * Extends Event; NeoForge's extends PlayerEvent and is cancellable.
 */
public class ItemFishedEvent extends Event {
    final List<ItemStack> drops;
    public ItemFishedEvent(List<ItemStack> drops) { this.drops = drops; }
    public List<ItemStack> getDrops() { return drops; }
}
