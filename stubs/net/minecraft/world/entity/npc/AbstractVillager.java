// Stand-in for Minecraft's AbstractVillager.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class AbstractVillager extends Entity {
    final List<MerchantOffer> offers;
    /**
     * getOffers returns this list as given, while Minecraft's villager builds its trades on the
     * first call.
     */
    public AbstractVillager(Level level, MerchantOffer... offers) { super(level); this.offers = new ArrayList<>(List.of(offers)); }
    public List<MerchantOffer> getOffers() { return offers; }
}
