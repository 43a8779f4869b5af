/*
 * Adds a chance-gated flight upgrade smithing template to a fixed set of vanilla chest loot
 * tables. A map keyed by loot table id gives each table its chance. A handler on the loot table
 * modify event looks up each table as it is built. It appends one extra pool only to tables found
 * in the map and leaves all others unchanged.
 */
package cn.dratelix.loot;

import cn.dratelix.item.DratelixItems;

import java.util.Map;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class DratelixLoot {
	/**
	 * With one roll per chest, 0.125 gives about one chest in eight a template. The mineshaft and
	 * dungeon value, 0.175, is near one in six, and the ruined portal value, 0.15, is near one in
	 * seven.
	 */
	private static final float VILLAGE_AND_SHIPWRECK_CHANCE = 0.125F;
	private static final float MINESHAFT_AND_DUNGEON_CHANCE = 0.175F;
	private static final float RUINED_PORTAL_CHANCE = 0.15F;

	/**
	 * Map.ofEntries throws on duplicate keys when the class loads, so each table id may appear
	 * only once. Ids not listed get nothing.
	 */
	private static final Map<class_2960, Float> TEMPLATE_LOOT_TABLES = Map.ofEntries(
			Map.entry(id("chests/village/village_armorer"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_butcher"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_cartographer"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_desert_house"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_fisher"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_fletcher"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_mason"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_plains_house"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_savanna_house"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_shepherd"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_snowy_house"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_taiga_house"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_tannery"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_temple"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_toolsmith"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/village/village_weaponsmith"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/shipwreck_map"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/shipwreck_supply"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/shipwreck_treasure"), VILLAGE_AND_SHIPWRECK_CHANCE),
			Map.entry(id("chests/abandoned_mineshaft"), MINESHAFT_AND_DUNGEON_CHANCE),
			Map.entry(id("chests/simple_dungeon"), MINESHAFT_AND_DUNGEON_CHANCE),
			Map.entry(id("chests/ruined_portal"), RUINED_PORTAL_CHANCE));

	private DratelixLoot() {
	}

	public static void initialize() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// Tables in other namespaces or missing from the map give null and return here
			// untouched.
			Float chance = TEMPLATE_LOOT_TABLES.get(key.method_29177());
			if (chance == null) {
				return;
			}

			// The pool rolls exactly once and passes only if a random check against chance
			// succeeds, then yields a single template. For example, a village armorer chest gains
			// one with probability 0.125, independent of its existing pools.
			tableBuilder.method_336(class_55.method_347()
					.method_352(class_44.method_32448(1))
					.method_356(class_219.method_932(chance))
					.method_351(class_77.method_411(DratelixItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE)));
		});
	}

	/**
	 * Builds minecraft:<path>, which matches the keys the event reports for the vanilla tables.
	 */
	private static class_2960 id(String path) {
		return class_2960.method_60655("minecraft", path);
	}
}
