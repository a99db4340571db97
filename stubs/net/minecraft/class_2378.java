// Stand-in for Minecraft's class_2378 (Registry).
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

/**
 * Holds only enchantment entries; Minecraft's Registry is a generic interface.
 */
public record class_2378(List<class_6880<class_1887>> entries) {
    public Stream<class_6880<class_1887>> method_40270() { return entries.stream(); }
}
