/** Stand-in for Minecraft's PacketCodec (intermediary name); nothing is sent here, so a codec only names its types. */
package net.minecraft;

public interface class_9139<B, V> {
	/**
	 * PacketCodec.unit: writes nothing and always reads the value.
	 */
	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
		};
	}
}
