// Stand-in for Minecraft's class_1706 (AnvilScreenHandler).
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_1706(class_1735 left, class_1735 right, class_1735 output) { super(left, right, output); }
    /**
     * Copies every right-hand enchantment with no cost or compatibility check, unlike Minecraft's
     * anvil.
     */
    public void method_24928() { var out = method_7611(0).method_7677().copy(); method_7611(1).method_7677().enchantments.forEach(out::enchant); method_7611(2).method_53512((class_1799) out); }
}
