/*
 * Smithing recipe that takes the flight upgrade template, a chestplate in the
 * flight_upgradeable_chestplates tag that lacks FLIGHT_MODULE, and a flight core. It yields a copy
 * of the chestplate with FLIGHT_MODULE set to true. The recipe has no parameters, so one shared
 * INSTANCE stands for it and both serializer codecs always produce that instance. matches reuses
 * the three slot tests, and the interface methods method_8116 and method_8115 delegate to craft
 * and matches.
 */
package cn.dratelix.recipe;

import cn.dratelix.DratelixMod;
import cn.dratelix.item.DratelixComponents;
import cn.dratelix.item.DratelixItems;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8059;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9697;

public final class FlightUpgradeSmithingRecipe implements class_8059 {
	public static final FlightUpgradeSmithingRecipe INSTANCE = new FlightUpgradeSmithingRecipe();
	public static final class_6862<class_1792> UPGRADEABLE_CHESTPLATES = class_6862.method_40092(
			class_7924.field_41197,
			class_2960.method_60655(DratelixMod.MOD_ID, "flight_upgradeable_chestplates"));
	public static final class_1865<FlightUpgradeSmithingRecipe> SERIALIZER = new class_1865<>() {
		// MapCodec.unit writes no fields and reads any entry as INSTANCE, so a recipe file needs
		// nothing beyond its type.
		private final MapCodec<FlightUpgradeSmithingRecipe> codec = MapCodec.unit(INSTANCE);
		private final class_9139<class_9129, FlightUpgradeSmithingRecipe> packetCodec = class_9139.method_56431(INSTANCE);

		@Override
		public MapCodec<FlightUpgradeSmithingRecipe> method_53736() {
			return codec;
		}

		@Override
		public class_9139<class_9129, FlightUpgradeSmithingRecipe> method_56104() {
			return packetCodec;
		}
	};

	public boolean matches(class_9697 input, class_1937 world) {
		// Slots are checked as template, base, addition, and all three must pass.
		return this.method_48453(input.comp_2677())
				&& this.method_48454(input.comp_2678())
				&& this.method_30029(input.comp_2679());
	}

	public class_1799 craft(class_9697 input, class_7225.class_7874 registries) {
		// Keep the base chestplate and all its components, then add the flight module
		class_1799 output = input.comp_2678().method_7972();
		output.method_57379(DratelixComponents.FLIGHT_MODULE, true);
		return output;
	}

	@Override
	public class_1799 method_8110(class_7225.class_7874 registries) {
		// There is no fixed result, because the output depends on the base chestplate, so a
		// constant empty-like stack is returned here.
		return class_1799.field_8037;
	}

	@Override
	public boolean method_48453(class_1799 stack) {
		return stack.method_31574(DratelixItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE);
	}

	@Override
	public boolean method_48454(class_1799 stack) {
		// Refusing stacks that already carry FLIGHT_MODULE stops one chestplate from being
		// upgraded twice and using up another template and core.
		return stack.method_31573(UPGRADEABLE_CHESTPLATES) && !stack.method_57826(DratelixComponents.FLIGHT_MODULE);
	}

	@Override
	public boolean method_30029(class_1799 stack) {
		return stack.method_31574(DratelixItems.FLIGHT_CORE);
	}

	@Override
	public class_1865<?> method_8119() {
		return DratelixRecipes.FLIGHT_UPGRADE_SMITHING;
	}

	@Override
	public class_1799 method_8116(class_9697 input, class_7225.class_7874 registries) {
		return craft(input, registries);
	}

	@Override
	public boolean method_8115(class_9697 input, class_1937 world) {
		return matches(input, world);
	}
}
