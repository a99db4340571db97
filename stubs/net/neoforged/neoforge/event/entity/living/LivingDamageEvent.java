// Stand-in for NeoForge's LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class LivingDamageEvent {
    public static class Post extends Event {
        final Entity entity;
        /**
         * NeoForge's takes a living entity and a damage container.
         */
        public Post(Entity entity) { this.entity = entity; }
        public Entity getEntity() { return entity; }
    }
}
