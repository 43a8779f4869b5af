/** Stand-in for Mojang's serialization MapCodec: decodes a value from the fields of a JSON object. */
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface MapCodec<A> {
	A decode(JsonObject fields);

	/**
	 * Reads nothing and always gives the value.
	 */
	static <A> MapCodec<A> unit(A value) {
		return fields -> value;
	}
}
