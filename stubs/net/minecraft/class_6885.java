// Stand-in for Minecraft's class_6885 (RegistryEntryList).
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

/**
 * Minecraft's RegistryEntryList is an interface.
 */
public record class_6885<T extends class_1887>(List<class_6880<T>> entries) {
    public Stream<class_6880<T>> method_40239() { return entries.stream(); }
}
