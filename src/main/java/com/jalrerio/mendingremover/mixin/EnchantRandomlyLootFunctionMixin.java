/*
 * Replaces the result of method_522 whenever MendingRemover.shouldFilterRandomLootMending accepts
 * the context. It builds its own list of enchantment holders, drops every Mending entry, and
 * applies one random survivor through the shadowed static method_26266. Candidates come from the
 * shadowed field_51792 option set when it is present, otherwise from the whole enchantment
 * registry, which getAllEnchantments reaches by reflection. If no candidate survives the filters,
 * the input stack is returned unchanged.
 */
package com.jalrerio.mendingremover.mixin;

import com.jalrerio.mendingremover.MendingRemover;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.class_109;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_47;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_109.class)
public abstract class EnchantRandomlyLootFunctionMixin {

    /**
     * Optional set of allowed options; when it is empty, every entry from the registry is
     * eligible.
     */
    @Shadow
    @Final
    private Optional<class_6885<class_1887>> field_51792;

    @Shadow
    @Final
    private boolean field_51793;

    /**
     * Mixin binds this to the target's own static method, so the throw never runs once the shadow
     * is applied.
     */
    @Shadow
    private static class_1799 method_26266(class_1799 stack, class_6880<class_1887> enchantment, class_5819 random) {
        throw new AssertionError();
    }

    /**
     * At HEAD, calling setReturnValue cancels the original body, so the original code runs only
     * when the context check fails.
     */
    @Inject(method = "method_522", at = @At("HEAD"), cancellable = true)
    private void mendingremover$filterRandomLootMending(class_1799 stack, class_47 context, CallbackInfoReturnable<class_1799> cir) {
        if (!MendingRemover.shouldFilterRandomLootMending(context)) {
            return;
        }

        class_5819 random = context.method_294();
        // Compatibility is enforced only when the shadowed flag is set and the stack is not
        // a plain book.
        boolean requireCompatibility = !stack.method_31574(class_1802.field_8529) && this.field_51793;
        Stream<class_6880<class_1887>> optionsStream = this.field_51792
                .map(class_6885::method_40239)
                .orElseGet(() -> getAllEnchantments(context));

        // For example, if the options are Mending plus one compatible entry, only that one entry
        // can be chosen.
        List<class_6880<class_1887>> candidates = optionsStream
                .filter(entry -> !MendingRemover.isMending(entry))
                .filter(entry -> !requireCompatibility || entry.comp_349().method_8192(stack))
                .toList();

        Optional<class_6880<class_1887>> selected = class_156.method_40083(candidates, random);
        // With no candidates left, the stack comes back with no enchantment rather than falling
        // back to the original method.
        if (selected.isEmpty()) {
            cir.setReturnValue(stack);
            return;
        }

        cir.setReturnValue(method_26266(stack, selected.get(), random));
    }

    private static Stream<class_6880<class_1887>> getAllEnchantments(class_47 context) {
        Object registryManager = context.method_299().method_30349();

        // Names are tried in order, and the first lookup that yields a non-null registry ends the
        // loop.
        for (String methodName : new String[] { "method_30530", "method_33310", "getOrThrow" }) {
            try {
                Method lookup = registryManager.getClass().getMethod(methodName, class_7924.field_41265.getClass());
                Object result = lookup.invoke(registryManager, class_7924.field_41265);

                // Some lookups return an Optional, so an empty one becomes null and the next name
                // is tried.
                if (result instanceof Optional<?> optional) {
                    result = optional.orElse(null);
                }

                if (result == null) {
                    continue;
                }

                Method streamEntries = result.getClass().getMethod("method_40270");
                return (Stream<class_6880<class_1887>>) streamEntries.invoke(result);
            } catch (ReflectiveOperationException ignored) {
                // Try the next known method name used across supported 1.21.x versions.
            }
        }

        // Reached only when every name threw or yielded nothing.
        throw new RuntimeException("Unable to enumerate enchantment registry entries across supported 1.21.x versions");
    }
}
