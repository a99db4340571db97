// Stand-in for Minecraft's class_1889 (EnchantmentLevelEntry).
package net.minecraft;

public record class_1889(class_6880<class_1887> enchantment, int level) {}
