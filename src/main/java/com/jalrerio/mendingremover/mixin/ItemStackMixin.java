/*
 * Injects at the start of a boolean-returning stack method and forces false when MendingRemover
 * reports Mending as the stack's only enchantment; otherwise the original method runs.
 */
package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1799.class, priority = 1001)
public abstract class ItemStackMixin {
    
    // Hides the enchantment glint on items whose only enchantment is Mending
    @Inject(method = "method_7958", at = @At("HEAD"), cancellable = true)
    private void mendingremover$hideMendingOnlyGlint(CallbackInfoReturnable<Boolean> cir) {
        // Casting through Object gives access to the stack this mixin is merged into.
        class_1799 stack = (class_1799) (Object) this;
        if (MendingRemover.isOnlyMending(stack)) {
            cir.setReturnValue(false);
        }
    }
}
