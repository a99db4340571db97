package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1916;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3988.class)
public class MerchantEntityMixin {

    // Filter the returned offers list so trades can't sell mending books
    @Inject(method = "method_8264", at = @At("RETURN"))
    private void mendingremover$filterReturnedOffers(CallbackInfoReturnable<class_1916> cir) {
        // Matching offers are removed from the returned list in place. A null result is left
        // alone. Only enchanted books carrying Mending are dropped.
        class_1916 offers = cir.getReturnValue();
        if (offers != null) {
            offers.removeIf(offer -> {
                class_1799 stack = offer.method_8250();
                return stack.method_31574(class_1802.field_8598) && MendingRemover.hasMending(stack);
            });
        }
    }
}
