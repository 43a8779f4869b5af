/** Stand-in for Minecraft's Item (intermediary name); its id is the one it is registered under. */
package net.minecraft;

public class class_1792 {
	/**
	 * The settings are dropped here; Minecraft's Item keeps them.
	 */
	public class_1792(class_1793 settings) {
	}

	/**
	 * Stand-in for Item.Settings: records the maximum stack size.
	 */
	public static class class_1793 {
		private int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
