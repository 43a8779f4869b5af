/** Stand-in for Minecraft's RegistryByteBuf (intermediary name), used as a type only. */
package net.minecraft;

public final class class_9129 {
}
