package com.jalrerio.mendingremover.mixin;

import net.minecraft.class_1303;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1303.class)
public abstract class ExperienceOrbMixin {

    
    /**
     * Setting a return value on this cancellable HEAD injection ends the call before the target's
     * own body runs, so that body never executes.
     */
    @Inject(method = "method_35051", at = @At("HEAD"), cancellable = true)
    private void preventMendingRepair(class_3222 player, int repairAmount, 
                                       CallbackInfoReturnable<Integer> cir) {
        // Return the full repair amount without consuming it for mending
        // This prevents Mending from repairing items while still giving XP
        cir.setReturnValue(repairAmount);
    }
}
