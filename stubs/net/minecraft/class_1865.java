/** Stand-in for Minecraft's RecipeSerializer (intermediary name): reads a recipe from its data file and sends it to clients. */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T> {
	MapCodec<T> method_53736();

	class_9139<class_9129, T> method_56104();
}
