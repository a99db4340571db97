// Stand-in for Minecraft's class_7924 (RegistryKeys).
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378> field_41265 = new class_5321<>("minecraft:enchantment");
}
