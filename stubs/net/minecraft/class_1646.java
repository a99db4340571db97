// Stand-in for Minecraft's class_1646 (VillagerEntity).
package net.minecraft;

public class class_1646 extends class_3988 {
    public class_1646(class_1916 offers) { super(offers); }
    public void method_5958() { field_6012++; }
}
