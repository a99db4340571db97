// Stand-in for Minecraft's EnchantmentHelper; stored enchantments are a book's only ones.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.enchantments; }
    public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> update) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(stack.enchantments);
        update.accept(mutable);
        // Stores and returns the mutable copy, while Minecraft stores an immutable result.
        return stack.enchantments = mutable;
    }
}
