/** Stand-in for Mojang's serialization Codec; nothing is saved here, so a codec only names its type. */
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * Reads and writes nothing, unlike Mojang's Codec.BOOL.
	 */
	Codec<Boolean> BOOL = new Codec<>() {
	};
}
