/*
 * Registers the flight upgrade smithing recipe's serializer as dratelix:flight_upgrade_smithing.
 * FlightUpgradeSmithingRecipe.method_8119 returns this registered instance.
 */
package cn.dratelix.recipe;

import cn.dratelix.DratelixMod;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class DratelixRecipes {
	public static final class_1865<FlightUpgradeSmithingRecipe> FLIGHT_UPGRADE_SMITHING = class_2378.method_10230(
			class_7923.field_41189,
			class_2960.method_60655(DratelixMod.MOD_ID, "flight_upgrade_smithing"),
			FlightUpgradeSmithingRecipe.SERIALIZER);

	private DratelixRecipes() {
	}

	/**
	 * Empty; calling it loads the class so the serializer registers.
	 */
	public static void initialize() {
	}
}
