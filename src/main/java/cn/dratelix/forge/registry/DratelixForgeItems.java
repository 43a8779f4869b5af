/*
 * Declares the mod's two plain items in a deferred register that DratelixForge attaches to the mod
 * bus. The RegistryObject fields resolve to real items only once registration has run.
 */
package cn.dratelix.forge.registry;

import cn.dratelix.forge.DratelixForge;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class DratelixForgeItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DratelixForge.MOD_ID);
    /**
     * Plain item with default properties; the smithing recipe requires it in slot 2.
     */
    public static final RegistryObject<Item> FLIGHT_CORE = ITEMS.register("flight_core", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FLIGHT_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("flight_upgrade_smithing_template", () -> new Item(new Item.Properties()));

    private DratelixForgeItems() {
    }
}
