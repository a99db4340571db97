// Stand-in for Minecraft's class_1802 (Items).
package net.minecraft;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class class_1802 {
    public static final Item field_8598 = Items.ENCHANTED_BOOK, field_8529 = Items.BOOK;
}
