/** Stand-in for Minecraft's Registry (intermediary name): a map from id to value that also finds an id from its value. */
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_2378<T> {
	/**
	 * Each tag's id with the entry ids its data file lists, filled by the host as it loads them.
	 */
	public final Map<class_2960, List<String>> tags = new HashMap<>();
	private final Map<class_2960, T> values = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.values.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	/**
	 * Unknown ids give null, where Minecraft's item registry gives air.
	 */
	public T get(class_2960 id) {
		return values.get(id);
	}

	public class_2960 getId(T value) {
		return ids.get(value);
	}
}
