/** Stand-in for Minecraft's ItemStack (intermediary name): one item with its components. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * No count is kept, so every stack holds one item, unlike Minecraft's.
 */
public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);

	/**
	 * Null in an empty stack.
	 */
	public final class_1792 item;
	private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item);
		copy.components.putAll(components);
		return copy;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		List<String> members = class_7923.field_41178.tags.getOrDefault(tag.id(), List.of());
		return item != null && members.contains(class_7923.field_41178.getId(item).toString());
	}

	public boolean method_57826(class_9331<?> type) {
		return components.containsKey(type);
	}

	public <T> void method_57379(class_9331<? super T> type, T value) {
		components.put(type, value);
	}

	/**
	 * The item id, then the components if there are any, as in {@code minecraft:iron_chestplate [dratelix:flight_module=true]}.
	 */
	@Override
	public String toString() {
		if (item == null) {
			return "empty";
		}
		StringJoiner parts = new StringJoiner(", ", " [", "]").setEmptyValue("");
		components.forEach((type, value) -> parts.add(class_7923.field_49658.getId(type) + "=" + value));
		return class_7923.field_41178.getId(item) + parts.toString();
	}
}
