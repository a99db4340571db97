// Example starts, "neoforge" and "fabric" (under the Fabric Loader stand-in): each plays its host's part.
package example;

import com.jalrerio.mendingremover.MendingRemoverNeoForge;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.*;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class Start {
    public static void main(String[] args) {
        Item pickaxe = new Item("minecraft:diamond_pickaxe");
        var mending = new class_6880<>(class_1893.field_9101, new class_1887("minecraft:mending", pickaxe));
        var unbreaking = new class_6880<>(new class_5321<>("minecraft:unbreaking"), new class_1887("minecraft:unbreaking", pickaxe));
        var mendingBook = new class_1799(Items.ENCHANTED_BOOK, mending);
        var otherBook = new class_1799(Items.ENCHANTED_BOOK, unbreaking);
        var tool = new class_1799(pickaxe, mending, unbreaking);
        if (args[0].equals("neoforge")) {
            var modBus = BusBuilder.builder().build();
            new MendingRemoverNeoForge(modBus, new ModContainer(Path.of("config")));
            var tab = new ArrayList<ItemStack>(List.of(mendingBook, otherBook));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, tab));
            var player = new Player(new Level(false), mendingBook, tool, otherBook);
            EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            var anvil = EVENT_BUS.post(new AnvilUpdateEvent(mendingBook));
            var villager = new AbstractVillager(player.level(), new MerchantOffer(mendingBook), new MerchantOffer(otherBook));
            while (villager.tickCount++ < 20) EVENT_BUS.post(new EntityTickEvent.Post(villager));
            System.out.println("creative tab: " + tab + "\ninventory after login: " + player.getInventory().items
                    + "\nanvil update with a Mending book cancelled: " + anvil.isCanceled() + "\nvillager offers after 20 ticks: " + villager.getOffers());
            return;
        }
        var world = new class_3218(List.of());
        var player = new class_3222(world, mendingBook, tool);
        player.method_5773();
        var anvil = new class_1706(new class_1735(new class_1799(pickaxe)), new class_1735(mendingBook), new class_1735(tool));
        anvil.method_24928();
        var loot = new class_109(Optional.of(new class_6885<>(List.of(unbreaking, mending))), false);
        var offers = new class_1916(new class_1914(mendingBook), new class_1914(otherBook));
        var villager = new class_1646(offers);
        for (int i = 0; i < 20; i++) villager.method_5958();
        System.out.println("inventory after a tick: " + player.getInventory().items + "\nanvil output: " + anvil.method_7611(2).method_7677()
                + "\nrandom loot enchant: " + loot.method_522(new class_1799(Items.BOOK), new class_47(world, new class_5819(0)))
                + "\nvillager offers after 20 ticks: " + offers);
    }
}
