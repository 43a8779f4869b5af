/*
 * Reads and sets a flight flag on an item stack, kept as flight_module inside a dratelix compound
 * of the stack's tag. The smithing recipe sets it; flight checks and tooltips read it.
 */
package cn.dratelix.forge.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class DratelixItemData {
    private static final String ROOT = "dratelix";
    private static final String FLIGHT_MODULE = "flight_module";

    private DratelixItemData() {
    }

    public static boolean hasFlightModule(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag, or without the ROOT compound, counts as having no module.
        return tag != null && tag.m_128425_(ROOT, 10) && tag.m_128469_(ROOT).m_128471_(FLIGHT_MODULE);
    }

    public static void setFlightModule(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        // Reuses an existing ROOT so other keys in it survive; this class can only switch the flag
        // on, never off.
        CompoundTag root = tag.m_128425_(ROOT, 10) ? tag.m_128469_(ROOT) : new CompoundTag();
        root.m_128379_(FLIGHT_MODULE, true);
        tag.m_128365_(ROOT, root);
    }
}
