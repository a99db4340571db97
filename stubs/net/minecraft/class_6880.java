// Stand-in for Minecraft's class_6880 (RegistryEntry).
package net.minecraft;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * A class here; Minecraft's RegistryEntry is an interface.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class class_6880<T extends class_1887> extends Holder<Enchantment> {
    public class_6880(class_5321<T> key, T value) { super((ResourceKey) key, value); }
    public T comp_349() { return (T) value(); }
    public boolean method_40225(class_5321<T> key) { return is((ResourceKey) key); }
}
