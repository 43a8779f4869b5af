/** Stand-in for Minecraft's RegistryWrapper (intermediary name), used as a type only. */
package net.minecraft;

public interface class_7225 {
	/**
	 * Stand-in for RegistryWrapper.WrapperLookup, used as a type only.
	 */
	interface class_7874 {
	}
}
