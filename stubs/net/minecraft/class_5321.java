// Stand-in for Minecraft's class_5321 (RegistryKey).
package net.minecraft;

import net.minecraft.resources.ResourceKey;

public class class_5321<T> extends ResourceKey<T> {
    public class_5321(String id) { super(id); }
}
