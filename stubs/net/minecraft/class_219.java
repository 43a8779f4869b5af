/** Stand-in for Minecraft's RandomChanceLootCondition (intermediary name): passes when a random float in [0, 1) is below its chance. */
package net.minecraft;

public record class_219(float chance) {
	public static class_219 method_932(float chance) {
		return new class_219(chance);
	}
}
