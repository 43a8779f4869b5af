/*
 * Registers the two plain items under the mod namespace as the class loads. The smithing
 * template's settings cap its stack at 16, and the core keeps default settings.
 */
package cn.dratelix.item;

import cn.dratelix.DratelixMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class DratelixItems {
	public static final class_1792 FLIGHT_CORE = register("flight_core", new class_1792(new class_1792.class_1793()));
	public static final class_1792 FLIGHT_UPGRADE_SMITHING_TEMPLATE = register(
			"flight_upgrade_smithing_template",
			new class_1792(new class_1792.class_1793().method_7889(16)));

	private DratelixItems() {
	}

	/**
	 * Builds the id dratelix:<path> and returns the same item, so the static fields hold the
	 * registered instances.
	 */
	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(DratelixMod.MOD_ID, path), item);
	}

	public static void initialize() {
	}
}
