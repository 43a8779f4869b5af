/** Stand-in for Fabric API's AttachmentRegistry: declares a per-entity data type. */
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
	private AttachmentRegistry() {
	}

	public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
		Builder<A> builder = new Builder<>();
		consumer.accept(builder);
		// The id and codec are dropped: nothing is registered or saved, unlike Fabric API.
		return new AttachmentType<>(builder.initializer, builder.copyOnDeath);
	}

	/**
	 * Records what the declaring code gives it.
	 */
	public static final class Builder<A> {
		private Supplier<A> initializer;
		private Codec<A> codec;
		private boolean copyOnDeath;

		public void initializer(Supplier<A> initializer) {
			this.initializer = initializer;
		}

		public void persistent(Codec<A> codec) {
			this.codec = codec;
		}

		public void copyOnDeath() {
			this.copyOnDeath = true;
		}
	}
}
