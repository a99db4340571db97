// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final String id;
    public ResourceKey(String id) { this.id = id; }
    public boolean equals(Object o) { return o instanceof ResourceKey<?> key && key.id.equals(id); }
    public int hashCode() { return id.hashCode(); }
    /**
     * Gives the bare id, while Minecraft's ResourceKey prints its registry as well.
     */
    public String toString() { return id; }
}
