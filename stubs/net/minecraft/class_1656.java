/** Stand-in for Minecraft's PlayerAbilities (intermediary name). */
package net.minecraft;

public class class_1656 {
	/**
	 * allowFlying
	 */
	public boolean field_7478;
	/**
	 * flying
	 */
	public boolean field_7479;
}
