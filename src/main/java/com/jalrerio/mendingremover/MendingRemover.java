/*
 * Finds the Mending enchantment on item stacks and strips it, per stack or across a player's
 * inventory, a menu's slots and a villager's enchanted-book trades, and answers two checks from
 * MendingRemoverConfig. Each sweep tests a slot with hasMending and, only on a hit, writes back
 * the copy that sanitizeStack returns, so slots without Mending keep their original stack. The
 * class keeps no state of its own.
 */
package com.jalrerio.mendingremover;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;

// Shared by the NeoForge handlers and the Fabric mixins: the intermediary classes are the same game classes.
public final class MendingRemover {
    public static boolean isMending(Holder<Enchantment> enchantment) {
        return enchantment.is(Enchantments.MENDING);
    }

    // The enchantments for crafting include an enchanted book's stored ones.
    public static boolean hasMending(ItemStack stack) {
        return EnchantmentHelper.getEnchantmentsForCrafting(stack).keySet().stream().anyMatch(MendingRemover::isMending);
    }

    public static boolean isOnlyMending(ItemStack stack) {
        // Counts distinct enchantments: a book with only Mending gives 1 and true, while a tool
        // with Mending and Unbreaking gives 2 and false.
        return EnchantmentHelper.getEnchantmentsForCrafting(stack).size() == 1 && hasMending(stack);
    }

    // The stack may still be listed elsewhere, so only a copy is changed.
    public static ItemStack sanitizeStack(ItemStack stack) {
        ItemStack copy = stack.copy();
        // Other enchantments keep their levels and the item is not changed, so a book whose only
        // enchantment was Mending stays an enchanted book with none.
        EnchantmentHelper.updateEnchantments(copy, enchantments -> enchantments.removeIf(MendingRemover::isMending));
        return copy;
    }

    public static void removeMendingFromInventory(Player player) {
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (hasMending(inventory.getItem(i))) {
                inventory.setItem(i, sanitizeStack(inventory.getItem(i)));
            }
        }
    }

    public static void sanitizeContainer(AbstractContainerMenu menu) {
        for (Slot slot : menu.slots) {
            if (hasMending(slot.getItem())) {
                slot.set(sanitizeStack(slot.getItem()));
            }
        }
    }

    public static boolean canFilterMerchantOffers(Entity entity) {
        // The && stops at a non-villager, so the config is only read for villagers.
        return entity instanceof AbstractVillager && MendingRemoverConfig.FILTER_MERCHANT_OFFERS.get();
    }

    public static void filterMerchantEntity(Entity entity) {
        if (entity instanceof AbstractVillager merchant) {
            // Only sold enchanted books are dropped; a sold tool carrying Mending stays on offer.
            merchant.getOffers().removeIf(offer -> offer.getResult().is(Items.ENCHANTED_BOOK) && hasMending(offer.getResult()));
        }
    }

    public static boolean shouldFilterRandomLootMending(LootContext context) {
        // The context is not read, so this gives the same answer for every loot roll.
        return MendingRemoverConfig.FILTER_RANDOM_LOOT.get();
    }
}
