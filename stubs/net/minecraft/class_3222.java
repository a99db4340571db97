// Stand-in for Minecraft's class_3222 (ServerPlayerEntity).
package net.minecraft;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class class_3222 extends Player {
    public int field_6012;
    public final class_1703 field_7498 = new class_1703();
    public class_1703 field_7512 = field_7498;
    public class_3222(class_3218 world, ItemStack... items) { super(world, items); }
    /**
     * Only the age rises here; Minecraft's tick does much more.
     */
    public void method_5773() { field_6012++; }
}
