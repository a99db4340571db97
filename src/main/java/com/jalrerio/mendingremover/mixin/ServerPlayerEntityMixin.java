package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import net.minecraft.class_1703;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {
    @Unique
    private boolean mendingremover$inventoryChecked;

    @Unique
    private class_1703 mendingremover$lastScreenHandler;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void mendingremover$sanitizeInventory(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;

        // A full inventory pass runs on the first call and then whenever the age is a multiple of
        // 200.
        if (!this.mendingremover$inventoryChecked || player.field_6012 % 200 == 0) {
            MendingRemover.removeMendingFromInventory(player);
            this.mendingremover$inventoryChecked = true;
        }

        class_1703 currentScreenHandler = player.field_7512;
        boolean screenChanged = currentScreenHandler != this.mendingremover$lastScreenHandler;
        // Open handlers other than the inventory's own are sanitized once when the handler
        // changes, then whenever the age is a multiple of 20.
        boolean shouldRefreshOpenContainer = currentScreenHandler != null
                && currentScreenHandler != player.field_7498
                && (screenChanged || (player.field_6012 % 20 == 0));

        if (shouldRefreshOpenContainer) {
            MendingRemover.sanitizeContainer(currentScreenHandler);
        }

        // Stored after the check, so the next call can detect a switch, including a switch to
        // null.
        this.mendingremover$lastScreenHandler = currentScreenHandler;
    }
}
