/** Stand-in for Minecraft's LootPool (intermediary name); only its builder is used. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	/**
	 * Stand-in for LootPool.Builder: records its rolls, conditions and entry.
	 */
	public static class class_56 {
		public final List<class_219> conditions = new ArrayList<>();
		public class_44 rolls;
		public class_77 entry;

		public class_56 method_352(class_44 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_356(class_219 condition) {
			conditions.add(condition);
			return this;
		}

		public class_56 method_351(class_77 entry) {
			this.entry = entry;
			return this;
		}
	}
}
