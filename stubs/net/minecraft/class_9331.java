/** Stand-in for Minecraft's ComponentType (intermediary name): a kind of item component and its codecs. */
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
	private final Codec<T> codec;
	private final class_9139<? super class_9129, T> packetCodec;

	private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
		this.codec = codec;
		this.packetCodec = packetCodec;
	}

	public static <T> Builder<T> method_57873() {
		return new Builder<>();
	}

	/**
	 * Stand-in for ComponentType.Builder: records the codecs it is given.
	 */
	public static final class Builder<T> {
		private Codec<T> codec;
		private class_9139<? super class_9129, T> packetCodec;

		public Builder<T> method_57881(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
			this.packetCodec = packetCodec;
			return this;
		}

		/**
		 * No packet codec is derived from the codec, unlike Minecraft.
		 */
		public class_9331<T> method_57880() {
			return new class_9331<>(codec, packetCodec);
		}
	}
}
