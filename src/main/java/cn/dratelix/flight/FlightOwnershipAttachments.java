/*
 * Declares the per-player GRANTED_FLIGHT flag. It starts false, is saved with Codec.BOOL, and is
 * copied across death, so flight granted before respawn can still be revoked afterwards.
 */
package cn.dratelix.flight;

import cn.dratelix.DratelixMod;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

public final class FlightOwnershipAttachments {
	public static final AttachmentType<Boolean> GRANTED_FLIGHT = AttachmentRegistry.create(
			class_2960.method_60655(DratelixMod.MOD_ID, "granted_flight"),
			builder -> {
				builder.initializer(() -> false);
				builder.persistent(Codec.BOOL);
				builder.copyOnDeath();
			});

	private FlightOwnershipAttachments() {
	}

	/**
	 * Empty on purpose; calling it loads the class so the static attachment is created.
	 */
	public static void initialize() {
	}
}
