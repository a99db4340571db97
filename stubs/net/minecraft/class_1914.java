// Stand-in for Minecraft's class_1914 (TradeOffer).
package net.minecraft;

import net.minecraft.world.item.trading.MerchantOffer;

public class class_1914 extends MerchantOffer {
    /**
     * Takes only the sold item; Minecraft's also takes prices, use limit, experience and
     * multiplier.
     */
    public class_1914(class_1799 sellItem) { super(sellItem); }
    public class_1799 method_8250() { return (class_1799) getResult(); }
}
