// Stand-in for NeoForge's PlayerXpEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent {
    public static class PickupXp extends PlayerEvent {
        /**
         * NeoForge's also takes the experience orb.
         */
        public PickupXp(Player player) { super(player); }
    }
}
