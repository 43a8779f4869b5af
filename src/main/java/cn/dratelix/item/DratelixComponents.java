/*
 * Registers FLIGHT_MODULE, a Boolean item component named dratelix:flight_module, with a codec for
 * saved data and a packet codec. Code here always sets it to true, and readers only test whether
 * it is present.
 */
package cn.dratelix.item;

import cn.dratelix.DratelixMod;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public final class DratelixComponents {
	public static final class_9331<Boolean> FLIGHT_MODULE = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(DratelixMod.MOD_ID, "flight_module"),
			class_9331.<Boolean>method_57873()
					.method_57881(Codec.BOOL)
					.method_57882(class_9135.field_48547)
					.method_57880());

	private DratelixComponents() {
	}

	public static void initialize() {
	}
}
