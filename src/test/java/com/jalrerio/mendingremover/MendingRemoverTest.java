/*
 * Checks the mod against stub game classes in two ways: by posting NeoForge events to the game bus
 * and the mod bus after start() has registered MendingRemoverNeoForge, and by calling the
 * Fabric-named class_ stubs directly, where many expected results differ from what the stub code
 * alone returns. Stacks come new from book() and tool() on each call, while the pickaxe item and
 * the Mending and Unbreaking entries are shared. Most assertions compare toString output. The
 * config is static, so a test that changes it must restore it.
 */
package com.jalrerio.mendingremover;

import static net.minecraft.world.item.CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.*;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MendingRemoverTest {
    static final Item PICKAXE = new Item("minecraft:diamond_pickaxe");
    static final class_6880<class_1887> MENDING = entry("minecraft:mending"), UNBREAKING = entry("minecraft:unbreaking");
    static final String BOOK = "minecraft:enchanted_book{}", TOOL = "minecraft:diamond_pickaxe{minecraft:unbreaking=1}";
    /**
     * A sweep is expected to leave the book as an enchanted book with nothing stored and the tool
     * with Unbreaking alone; DIRTY is both stacks untouched.
     */
    static final String CLEAN = List.of(BOOK, TOOL).toString(), DIRTY = List.of(book(MENDING), tool()).toString();
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    @TempDir static Path dir;

    static class_6880<class_1887> entry(String id) { return new class_6880<>(new class_5321<>(id), new class_1887(id, PICKAXE)); }
    static class_1799 book(class_6880<class_1887> enchantment) { return new class_1799(Items.ENCHANTED_BOOK, enchantment); }
    static class_1799 tool() { return new class_1799(PICKAXE, MENDING, UNBREAKING); }
    static Player player(boolean client) { return new Player(new Level(client), book(MENDING), tool()); }
    static String items(Player player) { return player.getInventory().items.toString(); }
    static List<ItemStack> list(ItemStack... stacks) { return new ArrayList<>(List.of(stacks)); }

    @BeforeAll static void start() { new MendingRemoverNeoForge(MOD_BUS, new ModContainer(dir)); }

    // A second start reads the file; its handlers leave the game bus.
    static void config(String toml) throws Exception {
        Files.writeString(dir.resolve("mendingremover-common.toml"), toml);
        // The config values are static fields, so the handlers registered in start() see what the
        // file sets.
        EVENT_BUS.unregister(new MendingRemoverNeoForge(BusBuilder.builder().build(), new ModContainer(dir)));
    }

    static int villagerOffersAfterTick(int tickCount) {
        var villager = new AbstractVillager(new Level(false), new MerchantOffer(book(MENDING)), new MerchantOffer(book(UNBREAKING)));
        // Setting tickCount instead of ticking up to it lets one posted event stand for an entity
        // of that age.
        villager.tickCount = tickCount;
        EVENT_BUS.post(new EntityTickEvent.Post(villager));
        return villager.getOffers().size();
    }

    // Unwoven, this seed picks Mending; no options means the registry.
    static String loot(List<class_6880<class_1887>> options, boolean onlyCompatible, Item item) {
        // A null list becomes Optional.empty, so the stub draws from the level's registry list of
        // Unbreaking then Mending.
        return new class_109(Optional.ofNullable(options).map(class_6885::new), onlyCompatible)
                .method_522(new class_1799(item), new class_47(new class_3218(List.of(UNBREAKING, MENDING)), new class_5819(0))).toString();
    }

    @Test void configValuesTurnFiltersOff() throws Exception {
        try {
            config("filterMerchantOffers = false");
            assertEquals(2, villagerOffersAfterTick(20));
            config("filterRandomLoot = false");
            assertEquals("minecraft:book{minecraft:mending=1}", loot(List.of(MENDING), false, Items.BOOK));
        } finally {
            // An empty file again, because the config is shared and other tests expect both
            // filters on.
            config("");
        }
    }

    @Test void creativeTabsOnTheModBusOnly() {
        List<ItemStack> parent = list(book(MENDING), tool()), search = list(book(MENDING));
        EVENT_BUS.post(new BuildCreativeModeTabContentsEvent(parent, search));
        assertEquals(1, search.size());
        MOD_BUS.post(new BuildCreativeModeTabContentsEvent(parent, search));
        // On the mod bus the Mending book leaves both lists, while the tool, which also has
        // Mending, stays as it was.
        assertEquals("[" + tool() + "][]", parent + "" + search);
    }

    @Test void anvilUpdate() {
        assertTrue(EVENT_BUS.post(new AnvilUpdateEvent(book(MENDING))).isCanceled());
        // Only the Mending book cancels; a tool with Unbreaking beside Mending goes through.
        assertFalse(EVENT_BUS.post(new AnvilUpdateEvent(tool())).isCanceled());
    }

    static void assertSwept(Function<Player, Event> event) {
        Player player = player(false), client = player(true);
        EVENT_BUS.post(event.apply(player));
        EVENT_BUS.post(event.apply(client));
        // The server-side player is swept and the client-side one left as it was.
        assertEquals(CLEAN + DIRTY, items(player) + items(client));
    }

    @Test void login() { assertSwept(PlayerEvent.PlayerLoggedInEvent::new); }
    @Test void xpPickup() { assertSwept(PlayerXpEvent.PickupXp::new); }
    @Test void damage() { assertSwept(LivingDamageEvent.Post::new); }

    @Test void containerOpen() {
        var slot = new Slot(book(MENDING));
        assertSwept(player -> new PlayerContainerEvent.Open(player, new AbstractContainerMenu(slot)));
        // Both menus share one slot, so it ends clean once the server-side open has swept it.
        assertEquals(BOOK, slot.getItem().toString());
    }

    @Test void fishedDrops() {
        var drops = list(book(MENDING), tool());
        EVENT_BUS.post(new ItemFishedEvent(drops));
        assertEquals(CLEAN, drops.toString());
    }

    static String playerAfterTick(int tickCount) {
        var player = player(false);
        player.containerMenu = new AbstractContainerMenu(new Slot(tool()));
        player.tickCount = tickCount;
        EVENT_BUS.post(new EntityTickEvent.Post(player));
        return items(player) + player.containerMenu.slots.get(0).getItem();
    }

    @Test void entityTick() {
        // The open menu's slot is swept at both ages, but the inventory only at age 200, not at
        // 20.
        assertEquals(CLEAN + TOOL, playerAfterTick(200));
        assertEquals(DIRTY + TOOL, playerAfterTick(20));
        assertEquals(1, villagerOffersAfterTick(20));
    }

    @Test void anvilOutput() {
        var anvil = new class_1706(new class_1735(tool()), new class_1735(book(MENDING)), new class_1735(tool()));
        anvil.method_24928();
        // The stub update alone would put the merged tool in slot 2, so the output is expected
        // empty.
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
    }

    @Test void randomLoot() {
        assertEquals("minecraft:book{minecraft:unbreaking=1}", loot(List.of(UNBREAKING, MENDING), false, Items.BOOK));
        assertEquals("minecraft:book{minecraft:unbreaking=1}", loot(null, true, Items.BOOK));
        // With Mending the only option, the book comes back with no enchantment at all.
        assertEquals("minecraft:book{}", loot(List.of(MENDING), false, Items.BOOK));
        // A stick, which neither test enchantment lists, gets no enchantment from the whole
        // registry.
        assertEquals("minecraft:stick{}", loot(null, true, new Item("minecraft:stick")));
    }

    // Mending under another translation key passes the key check, not the entry filter.
    @Test void enchantingTable() {
        var renamed = new class_6880<>(class_1893.field_9101, new class_1887("datapack:renamed", PICKAXE));
        // The stub method_8229 alone would keep both entries, since both accept the pickaxe and
        // report themselves available.
        assertEquals(List.of(UNBREAKING), class_1890.method_8229(30, tool(), Stream.of(renamed, UNBREAKING)).stream().map(e -> e.field_9093).toList());
    }

    @Test void availability() {
        // class_1887 itself answers true to both, so the test expects Mending to report false for
        // each.
        assertFalse(MENDING.comp_349().method_25949() || MENDING.comp_349().method_25950());
    }

    static class_3222 serverPlayer() { return new class_3222(new class_3218(List.of()), book(MENDING), tool()); }

    /**
     * The stub keeps nothing when any stack has Mending, so 5 means the full amount is kept.
     */
    @Test void xpOrbs() { assertEquals(5, new class_1303().method_35051(serverPlayer(), 5)); }

    @Test void creativeEntries() {
        var entries = new class_1761.class_7703();
        entries.method_45417(book(MENDING), PARENT_AND_SEARCH_TABS);
        assertEquals("[][]", entries.parent + "" + entries.search);
    }

    @Test void glint() {
        // The stub counts any enchantment as glint, so a Mending-only pickaxe is expected to lose
        // it while the two-enchantment tool keeps it.
        assertFalse(new class_1799(PICKAXE, MENDING).method_7958());
        assertTrue(tool().method_7958());
    }

    static class_1916 offers() { return new class_1916(new class_1914(book(MENDING)), new class_1914(book(UNBREAKING))); }

    /**
     * The offers getter is expected to return the list with the Mending book trade gone.
     */
    @Test void merchantOffers() { assertEquals(1, new class_3988(offers()).method_8264().size()); }

    @Test void serverPlayerTick() {
        var player = serverPlayer();
        player.method_5773();
        var slot = new class_1735(book(MENDING));
        player.field_7512 = new class_1703(slot);
        // Two ticks, the second with a menu holding a Mending book, are expected to leave both
        // inventory and slot clean.
        player.method_5773();
        assertEquals(CLEAN + BOOK, items(player) + slot.method_7677());
    }

    // "othermod:mending" passes the exact key check, not this filter.
    @Test void bookTrade() {
        // Null means the one entry was dropped before the stub's random pick, which returns null
        // on an empty list.
        assertNull(new class_3853.class_1648(List.of(entry("othermod:mending"))).method_7246(null, new class_5819(0)));
    }

    @Test void villagerTick() {
        var offers = offers();
        var villager = new class_1646(offers);
        for (int i = 0; i < 20; i++) villager.method_5958();
        // Twenty calls only raise the age, and the shared offers list is expected to lose the
        // Mending book trade.
        assertEquals(1, offers.size());
    }
}
