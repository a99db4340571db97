// Stand-in for Minecraft's class_1303 (ExperienceOrbEntity).
package net.minecraft;

import net.minecraft.world.item.enchantment.Enchantments;

public class class_1303 {
    public int method_35051(class_3222 player, int amount) {
        return player.getInventory().items.stream().anyMatch(s -> s.enchantments.keySet().stream().anyMatch(e -> e.is(Enchantments.MENDING))) ? 0 : amount;
    }
}
