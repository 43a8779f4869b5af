/*
 * Decides which stacks may take the flight upgrade. Any armor item for the chest slot qualifies,
 * and so does anything in the item tag dratelix:flight_upgradeable_chestplates, which lets data
 * packs add other items.
 */
package cn.dratelix.forge.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class ChestplateCompatibility {
    private static final TagKey<Item> EXTRA_COMPATIBLE = ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation("dratelix", "flight_upgradeable_chestplates"));

    private ChestplateCompatibility() {
    }

    public static boolean isCompatible(ItemStack stack) {
        // Because && binds tighter than ||, the tag test stands on its own: a tagged item
        // qualifies whatever its item class or slot.
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.CHEST || stack.m_204117_(EXTRA_COMPATIBLE);
    }
}
