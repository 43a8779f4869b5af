/** Stand-in for Minecraft's PlayerInventory (intermediary name): the stack in hand and the armor slots. */
package net.minecraft;

public class class_1661 {
	public class_1799 hand = class_1799.field_8037;
	/**
	 * 0 feet, 1 legs, 2 chest, 3 head.
	 */
	public final class_1799[] armor = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};

	public class_1799 method_7372(int slot) {
		return armor[slot];
	}
}
