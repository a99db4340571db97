package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class AnvilScreenHandlerMixin {

    /**
     * Injected at RETURN, so output slot 2 is emptied after the original method body has set it.
     * Only input slot 1 is inspected.
     */
    @Inject(method = "method_24928", at = @At("RETURN"))
    private void blockMendingAnvil(CallbackInfo ci) {
        class_1706 handler = (class_1706) (Object) this;
        class_1799 right = handler.method_7611(1).method_7677();

        // If the second slot (used for enchanted books) contains a mending book, clear output
        if (!right.method_7960()) {
            if (right.method_31574(class_1802.field_8598) && MendingRemover.hasMending(right)) {
                handler.method_7611(2).method_53512(class_1799.field_8037);
            }
        }
    }
}
