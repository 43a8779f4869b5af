/*
 * Entry point that loads each registration holder once at startup and then adds the flight core
 * and the smithing template to one item group through ItemGroupEvents.
 */
package cn.dratelix;

import cn.dratelix.flight.FlightManager;
import cn.dratelix.flight.FlightOwnershipAttachments;
import cn.dratelix.item.DratelixComponents;
import cn.dratelix.item.DratelixItems;
import cn.dratelix.loot.DratelixLoot;
import cn.dratelix.recipe.DratelixRecipes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public final class DratelixMod implements ModInitializer {
	public static final String MOD_ID = "dratelix";

	@Override
	public void onInitialize() {
		// DratelixComponents, DratelixItems, DratelixRecipes and FlightOwnershipAttachments have
		// empty initialize() bodies; calling them loads each class so its static fields register.
		// FlightManager and DratelixLoot hook events, and loot runs after items exist.
		DratelixComponents.initialize();
		DratelixItems.initialize();
		DratelixRecipes.initialize();
		FlightOwnershipAttachments.initialize();
		FlightManager.initialize();
		DratelixLoot.initialize();

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			entries.method_45421(DratelixItems.FLIGHT_CORE);
			entries.method_45421(DratelixItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE);
		});
	}
}
