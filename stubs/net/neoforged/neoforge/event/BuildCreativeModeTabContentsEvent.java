// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    final List<ItemStack> parent, search;
    public BuildCreativeModeTabContentsEvent(List<ItemStack> parent, List<ItemStack> search) { this.parent = parent; this.search = search; }
    public List<ItemStack> getParentEntries() { return parent; }
    public List<ItemStack> getSearchEntries() { return search; }
    public void remove(ItemStack stack, TabVisibility visibility) {
        // List.remove finds only this same stack object, while NeoForge matches stacks by item and
        // components.
        if (visibility != TabVisibility.SEARCH_TAB_ONLY) parent.remove(stack);
        if (visibility != TabVisibility.PARENT_TAB_ONLY) search.remove(stack);
    }
}
