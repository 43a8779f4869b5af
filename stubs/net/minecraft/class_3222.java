/** Stand-in for Minecraft's ServerPlayerEntity (intermediary name), with Fabric API's attachment access. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_3222 {
	public final class_3225 field_13974 = new class_3225();
	/**
	 * This player's attachment values by type; a type with no value yet has none here.
	 */
	public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	/**
	 * How many abilities updates were sent to this player's client.
	 */
	public int abilitiesUpdates;
	private final class_1656 abilities = new class_1656();
	private final class_1661 inventory = new class_1661();

	public class_1656 method_31549() {
		return abilities;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/**
	 * Only counts the call; Minecraft sends the abilities to the client.
	 */
	public void method_7355() {
		abilitiesUpdates++;
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, unused -> type.initializer().get());
	}

	public <A> void setAttached(AttachmentType<A> type, A value) {
		attachments.put(type, value);
	}
}
