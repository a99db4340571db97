// Stand-in for Minecraft's class_1916 (TradeOfferList).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916(class_1914... offers) { super(List.of(offers)); }
}
