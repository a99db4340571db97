/*
 * Hooks the return of method_7246 in class_3853.class_1648 and replaces the built class_1914 offer
 * with null when its method_8250 stack is class_1802.field_8598 and the text of that stack's
 * method_58657 value contains mending.
 */
package com.jalrerio.mendingremover.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3853.class_1648.class)
public class TradeOffersMixin {

    @Inject(method = "method_7246", at = @At("RETURN"), cancellable = true)
    private void onCreate(class_1297 entity, class_5819 random, CallbackInfoReturnable<class_1914> cir) {
        class_1914 offer = cir.getReturnValue();
        if (offer != null) {
            class_1799 stack = offer.method_8250();
            if (stack.method_31574(class_1802.field_8598)) {
                // Plain substring test on the toString text, so any value whose text includes
                // mending anywhere matches.
                if (stack.method_58657().toString().contains("mending")) {
                    cir.setReturnValue(null);
                }
            }
        }
    }
}
