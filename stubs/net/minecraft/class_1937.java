/** Stand-in for Minecraft's World (intermediary name), used as a type only. */
package net.minecraft;

public class class_1937 {
}
