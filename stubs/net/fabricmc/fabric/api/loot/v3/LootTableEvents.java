/** Stand-in for Fabric API's LootTableEvents: listeners called once per loot table as it is built. */
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>();

	private LootTableEvents() {
	}

	/**
	 * The mod never reads the table's source or the registries, so they take any value.
	 */
	public interface Modify {
		void modifyLootTable(class_5321 key, class_52.class_53 tableBuilder, Object source, Object registries);
	}
}
