// Stand-in for Minecraft's class_1297 (Entity).
package net.minecraft;

public class class_1297 {
    public int field_6012;
}
