/** Stand-in for Minecraft's SmithingRecipe (intermediary name). */
package net.minecraft;

/**
 * testTemplate, testBase, testAddition, getResult, matches, craft and getSerializer.
 */
public interface class_8059 {
	boolean method_48453(class_1799 stack);

	boolean method_48454(class_1799 stack);

	boolean method_30029(class_1799 stack);

	class_1799 method_8110(class_7225.class_7874 registries);

	boolean method_8115(class_9697 input, class_1937 world);

	class_1799 method_8116(class_9697 input, class_7225.class_7874 registries);

	class_1865<?> method_8119();
}
