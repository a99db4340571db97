package com.jalrerio.mendingremover;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class MendingRemoverConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Read by the NeoForge merchant filter.
    public static final ModConfigSpec.BooleanValue FILTER_MERCHANT_OFFERS = BUILDER.define("filterMerchantOffers", true);
    // Read by the random-enchant loot mixin.
    public static final ModConfigSpec.BooleanValue FILTER_RANDOM_LOOT = BUILDER.define("filterRandomLoot", true);

    public static final ModConfigSpec COMMON_SPEC = BUILDER.build();
}
