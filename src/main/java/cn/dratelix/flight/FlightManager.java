/*
 * On every server tick, checks each online player and keeps their flight permission in step with
 * whether they wear a chestplate carrying FLIGHT_MODULE in the game mode isModuleActiveInSurvival
 * accepts. The GRANTED_FLIGHT attachment records that this code switched flight on. When the
 * chestplate comes off, only flight it granted is removed, and flight from other sources is left
 * alone. Players in the two modes isVanillaFlightMode matches are skipped entirely.
 */
package cn.dratelix.flight;

import cn.dratelix.item.DratelixComponents;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1656;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class FlightManager {
	private FlightManager() {
	}

	public static void initialize() {
		ServerTickEvents.END_SERVER_TICK.register(FlightManager::tick);
	}

	private static void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			update(player);
		}
	}

	private static void update(class_3222 player) {
		if (isVanillaFlightMode(player)) {
			return;
		}

		class_1656 abilities = player.method_31549();
		// Read before any change, so the revoke branch sees ownership as it stood when this update
		// began.
		boolean grantedByDratelix = player.getAttachedOrCreate(FlightOwnershipAttachments.GRANTED_FLIGHT);
		boolean shouldFly = isModuleActiveInSurvival(player);

		if (shouldFly) {
			// Acts only while the flag is off, so the attachment and the update call happen once,
			// not every tick. If something else already allowed flight, ownership is not claimed.
			if (!abilities.field_7478) {
				abilities.field_7478 = true;
				player.setAttached(FlightOwnershipAttachments.GRANTED_FLIGHT, true);
				player.method_7355();
			}

			return;
		}

		// Only revoke flight that this mod granted itself
		if (grantedByDratelix) {
			abilities.field_7479 = false;
			abilities.field_7478 = false;
			player.setAttached(FlightOwnershipAttachments.GRANTED_FLIGHT, false);
			player.method_7355();
		}
	}

	private static boolean isModuleActiveInSurvival(class_3222 player) {
		// Any mode other than field_9215 counts as inactive, which sends those players into the
		// revoke branch.
		if (player.field_13974.method_14257() != class_1934.field_9215) {
			return false;
		}

		// Armor slot 2 holds the chestplate
		class_1799 chest = player.method_31548().method_7372(2);
		return chest.method_57826(DratelixComponents.FLIGHT_MODULE);
	}

	private static boolean isVanillaFlightMode(class_3222 player) {
		class_1934 gameMode = player.field_13974.method_14257();
		return gameMode == class_1934.field_9220 || gameMode == class_1934.field_9219;
	}
}
