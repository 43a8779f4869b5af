/** Stand-in for Fabric API's AttachmentType: a declared per-entity data type. */
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

/**
 * The initializer gives the value of an entity that has none yet; a type copied on death carries
 * its value over to the respawned player.
 */
public record AttachmentType<A>(Supplier<A> initializer, boolean copyOnDeath) {
}
