/*
 * After method_8229 on class_1890 returns its list of class_1889 entries, removes each entry whose
 * holder matches class_1893.field_9101 and returns the filtered copy instead. Each holder is read
 * reflectively, through an accessor or a public field.
 */
package com.jalrerio.mendingremover.mixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1890.class)
public class EnchantmentHelperMixin {

    @Inject(method = "method_8229", at = @At("RETURN"), cancellable = true)
    private static void removeMendingFromPossibleEntries(
            int level,
            class_1799 stack,
            Stream<class_6880<class_1887>> possibleEnchantments,
            CallbackInfoReturnable<List<class_1889>> cir
    ) {
        // Works on a copy, so the list returned by the original method is never modified.
        List<class_1889> filtered = new ArrayList<>(cir.getReturnValue());
        filtered.removeIf(EnchantmentHelperMixin::isMendingEntry);
        cir.setReturnValue(filtered);
    }

    /**
     * Tries a public accessor method named enchantment first, then its public field field_9093. If
     * both fail, this throws instead of keeping the entry.
     */
    private static boolean isMendingEntry(class_1889 entry) {
        // An entry counts only when its holder's method_40225 matches field_9101; if the accessor
        // lookup fails, the field is tried next.
        try {
            Method accessor = class_1889.class.getMethod("enchantment");
            return ((class_6880<class_1887>) accessor.invoke(entry)).method_40225(class_1893.field_9101);
        } catch (ReflectiveOperationException ignored) {
            try {
                Field field = class_1889.class.getField("field_9093");
                return ((class_6880<class_1887>) field.get(entry)).method_40225(class_1893.field_9101);
            } catch (ReflectiveOperationException exception) {
                // The failure propagates out of the injected method instead of silently keeping a
                // Mending entry.
                throw new RuntimeException("Unable to inspect EnchantmentLevelEntry across supported 1.21.x versions", exception);
            }
        }
    }
}
