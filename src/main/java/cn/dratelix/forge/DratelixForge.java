/*
 * Mod entry point that connects every other part to the game. The constructor attaches the item,
 * recipe-serializer and loot-modifier deferred registers to the mod event bus, along with a
 * listener that fills a creative tab. On the global Forge bus it adds a tooltip listener and
 * registers the static handlers of FlightLifecycleEvents. Nothing in these files is hooked up
 * anywhere else, so new registers or listeners have to be added in this constructor.
 */
package cn.dratelix.forge;

import cn.dratelix.forge.flight.FlightLifecycleEvents;
import cn.dratelix.forge.item.DratelixItemData;
import cn.dratelix.forge.registry.DratelixForgeItems;
import cn.dratelix.forge.registry.DratelixForgeLootModifiers;
import cn.dratelix.forge.registry.DratelixForgeRecipes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DratelixForge.MOD_ID)
public final class DratelixForge {
    public static final String MOD_ID = "dratelix";

    public DratelixForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        DratelixForgeItems.ITEMS.register(modBus);
        DratelixForgeRecipes.SERIALIZERS.register(modBus);
        DratelixForgeLootModifiers.SERIALIZERS.register(modBus);
        modBus.addListener(this::addCreativeItems);
        MinecraftForge.EVENT_BUS.addListener(this::addTooltip);
        MinecraftForge.EVENT_BUS.register(FlightLifecycleEvents.class);
    }

    private void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        // Both mod items go only into the tab whose key is CreativeModeTabs.f_256968_; every other
        // tab is left untouched.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(DratelixForgeItems.FLIGHT_CORE);
            event.accept(DratelixForgeItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE);
        }
    }

    private void addTooltip(ItemTooltipEvent event) {
        // Stacks flagged by the smithing recipe get one extra tooltip line built from the key
        // tooltip.dratelix.flight_module.
        if (DratelixItemData.hasFlightModule(event.getItemStack())) {
            event.getToolTip().add(Component.m_237115_("tooltip.dratelix.flight_module"));
        }
    }
}
