/*
 * Strips the Mending enchantment from play by hooking NeoForge events. The constructor registers a
 * common config, listens for creative-tab building on the mod bus, and registers this instance on
 * the game bus so its annotated handlers receive gameplay events. Mending books are hidden from
 * creative tabs, and anvil results are blocked when a Mending book sits in the right slot. On the
 * server, player inventories, open containers, fishing drops and merchant entities are cleaned at
 * fixed triggers and tick intervals. Detection and cleaning are delegated to MendingRemover
 * helpers.
 */
package com.jalrerio.mendingremover;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.slf4j.Logger;

@Mod("mendingremover")
public class MendingRemoverNeoForge {
    private static final Logger LOGGER = LogUtils.getLogger();

    public MendingRemoverNeoForge(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, MendingRemoverConfig.COMMON_SPEC, "mendingremover-common.toml");
        // Creative-tab contents are built through the mod bus, so this handler is added directly
        // here rather than through the game-bus registration below.
        modBus.addListener(this::onBuildCreativeModeTabContents);
        // Registering the instance enables every @SubscribeEvent method in this class on the game
        // event bus.
        NeoForge.EVENT_BUS.register(this);
        LOGGER.info("MendingRemover NeoForge initialized - Mending disabled");
    }

    /**
     * Matches are collected into a separate list first and removed afterwards, so the event's
     * entry collections are not altered while they are being iterated.
     */
    private void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // First, collect all enchanted books with Mending from the parent tab
        List<ItemStack> hiddenEntries = new ArrayList<>();

        // Find Mending books in parent tab contents
        for (ItemStack stack : event.getParentEntries()) {
            if (stack.is(Items.ENCHANTED_BOOK) && MendingRemover.hasMending(stack)) {
                hiddenEntries.add(stack);
            }
        }

        // Also check search entries for any Mending books that might not be in parent
        for (ItemStack stack : event.getSearchEntries()) {
            // The search tab can hold books absent from the parent tab; the contains check keeps a
            // stack from being queued twice.
            if (stack.is(Items.ENCHANTED_BOOK) && MendingRemover.hasMending(stack) && !hiddenEntries.contains(stack)) {
                hiddenEntries.add(stack);
            }
        }

        // Hide them from both tabs
        for (ItemStack stack : hiddenEntries) {
            // Each stack is removed from both the parent tab and the search tab.
            event.remove(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack right = event.getRight();
        // Only the right-hand input is checked, so a Mending book used as the applied ingredient
        // cancels the whole anvil operation.
        if (!right.isEmpty() && right.is(Items.ENCHANTED_BOOK) && MendingRemover.hasMending(right)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Inventory cleaning runs only on the logical server, which holds the authoritative
        // inventory.
        if (!event.getEntity().level().isClientSide()) {
            MendingRemover.removeMendingFromInventory(event.getEntity());
        }
    }

    @SubscribeEvent
    public void onPlayerOpenContainer(PlayerContainerEvent.Open event) {
        if (event.getEntity().level().isClientSide()) return;

        // Clean player inventory
        MendingRemover.removeMendingFromInventory(event.getEntity());

        // Clean the opened container
        MendingRemover.sanitizeContainer(event.getContainer());
    }

    @SubscribeEvent
    public void onItemFished(ItemFishedEvent event) {
        List<ItemStack> drops = event.getDrops();
        // Each flagged drop is replaced at the same index with its sanitized form, so list
        // positions and size stay the same.
        for (int i = drops.size() - 1; i >= 0; i--) {
            ItemStack stack = drops.get(i);
            if (MendingRemover.hasMending(stack)) {
                drops.set(i, MendingRemover.sanitizeStack(stack));
            }
        }
    }

    @SubscribeEvent
    public void onXpPickup(PlayerXpEvent.PickupXp event) {
        Player player = event.getEntity();
        if (!player.level().isClientSide()) {
            MendingRemover.removeMendingFromInventory(player);
        }
    }

    @SubscribeEvent
    public void onLivingDamagePost(LivingDamageEvent.Post event) {
        // Only players are cleaned here; damage to other living entities is ignored.
        if (event.getEntity() instanceof Player player) {
            if (!player.level().isClientSide()) {
                MendingRemover.removeMendingFromInventory(player);
            }
        }
    }

    @SubscribeEvent
    public void onEntityTick(EntityTickEvent.Post event) {
        if (event.getEntity().level().isClientSide()) return;

        if (event.getEntity() instanceof Player player) {
            // Player logic
            if (player.tickCount % 200 == 0) {
                MendingRemover.removeMendingFromInventory(player);
            }
            AbstractContainerMenu currentMenu = player.containerMenu;
            // The player's own inventory menu is skipped because the periodic inventory sweep
            // above already covers it.
            if (currentMenu != null && currentMenu != player.inventoryMenu) {
                // An open container is re-sanitized once per second, which catches items that
                // enter it after the open event.
                if (player.tickCount % 20 == 0) {
                    MendingRemover.sanitizeContainer(currentMenu);
                }
            }
        }

        // Merchant Logic
        if (event.getEntity().tickCount % 20 == 0) {
            if (MendingRemover.canFilterMerchantOffers(event.getEntity())) {
                MendingRemover.filterMerchantEntity(event.getEntity());
            }
        }
    }

}
