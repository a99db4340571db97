/*
 * Forces two boolean methods of class_1887 to return false, from their very start, whenever
 * method_8184 gives enchantment.minecraft.mending; for any other string the original body runs
 * unchanged.
 */
package com.jalrerio.mendingremover.mixin;

import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public abstract class EnchantmentMixin {
    
    /**
     * Shadow binding lets both handlers read method_8184 of the same instance they are injected
     * into.
     */
    @Shadow
    public abstract String method_8184();
    
    @Inject(method = "method_25949", at = @At("HEAD"), cancellable = true)
    private void onIsAvailableForEnchantedBookOffer(CallbackInfoReturnable<Boolean> cir) {
        // Calling equals on the literal keeps a null result from throwing; a null simply falls
        // through to the original method.
        if ("enchantment.minecraft.mending".equals(method_8184())) {
            cir.setReturnValue(false);
        }
    }
    
    @Inject(method = "method_25950", at = @At("HEAD"), cancellable = true)
    private void onIsAvailableForRandomSelection(CallbackInfoReturnable<Boolean> cir) {
        if ("enchantment.minecraft.mending".equals(method_8184())) {
            cir.setReturnValue(false);
        }
    }
}
