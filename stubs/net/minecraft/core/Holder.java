// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * A class here; Minecraft's Holder is an interface.
 */
public class Holder<T> {
    final ResourceKey<T> key;
    final T value;
    public Holder(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
    public T value() { return value; }
    public boolean is(ResourceKey<T> key) { return this.key.equals(key); }
    public String toString() { return key.toString(); }
}
