// Stand-in for Minecraft's class_3988 (MerchantEntity).
package net.minecraft;

public class class_3988 extends class_1297 {
    final class_1916 offers;
    public class_3988(class_1916 offers) { this.offers = offers; }
    /**
     * A null list stays null here; Minecraft fills a new one.
     */
    public class_1916 method_8264() { return offers; }
}
