// Stand-in for Minecraft's class_1706 (AnvilScreenHandler).
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_1706(class_1735 left, class_1735 right, class_1735 output) { super(left, right, output); }
    public void method_24928() {}
}
