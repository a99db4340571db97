package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Prevents enchanted books with Mending from appearing in creative tabs.
 */
@Mixin(targets = "net/minecraft/class_1761$class_7703")
public class ItemGroupMixin {
    
    @Inject(method = "method_45417", at = @At("HEAD"), cancellable = true)
    private void onAdd(class_1799 stack, @Coerce Object visibility, CallbackInfo ci) {
        // Cancel if the item is an enchanted book with Mending
        if (stack.method_31574(class_1802.field_8598) && MendingRemover.hasMending(stack)) {
            // Cancelling skips only this one add, and the following entries still go in.
            ci.cancel();
        }
    }
}
