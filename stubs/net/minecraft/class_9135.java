/** Stand-in for Minecraft's PacketCodecs (intermediary name). */
package net.minecraft;

public final class class_9135 {
	public static final class_9139<Object, Boolean> field_48547 = new class_9139<>() {
	};

	private class_9135() {
	}
}
