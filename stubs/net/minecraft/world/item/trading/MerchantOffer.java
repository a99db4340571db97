// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    final ItemStack result;
    /**
     * Takes only the result; Minecraft's also takes costs and limits.
     */
    public MerchantOffer(ItemStack result) { this.result = result; }
    public ItemStack getResult() { return result; }
    public String toString() { return result.toString(); }
}
