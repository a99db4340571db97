/*
 * Removes trade offers that sell an enchanted book carrying Mending from a villager's offer list.
 * Two tick hooks call the same filter at their end; both use require = 0, so a hook whose target
 * method is absent does not fail loading, and each filters only when field_6012 is a multiple of
 * 20.
 */
package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1916;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Filters enchanted books with Mending from villager trades.
 */
@Mixin(class_1646.class)
public class VillagerEntityMixin {
    
    @Inject(method = "method_5958", at = @At("TAIL"), require = 0)
    private void onMobTickLegacy(CallbackInfo ci) {
        class_1646 villager = (class_1646) (Object) this;
        
        // Filtering runs only when the age is a multiple of 20, which limits how often the
        // offers are scanned.
        if (villager.field_6012 % 20 == 0) {
            filterMendingTrades();
        }
    }
    
    /**
     * Targets the tick method by a descriptor taking the server world, with the same every-20
     * check as above.
     */
    @Inject(method = "mobTick(Lnet/minecraft/server/world/ServerWorld;)V", at = @At("TAIL"), require = 0)
    private void onMobTick(class_3218 world, CallbackInfo ci) {
        class_1646 villager = (class_1646) (Object) this;
        
        if (villager.field_6012 % 20 == 0) {
            filterMendingTrades();
        }
    }
    
    private void filterMendingTrades() {
        class_1646 villager = (class_1646) (Object) this;
        class_1916 offers = villager.method_8264();
        
        // Skips filtering when no offer list is returned; removeIf edits that list in place.
        if (offers != null) {
            offers.removeIf(offer -> {
                class_1799 sellItem = offer.method_8250();
                return sellItem.method_31574(class_1802.field_8598) && MendingRemover.hasMending(sellItem);
            });
        }
    }
}
