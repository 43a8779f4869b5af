/*
 * Keeps one boolean per player recording whether this mod turned flight on. It is stored as
 * granted_flight inside a dratelix compound, which sits in the PlayerPersisted compound of the
 * player's persistent data.
 */
package cn.dratelix.forge.flight;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public final class FlightOwnershipData {
    private static final String ROOT = "dratelix";
    private static final String GRANTED = "granted_flight";

    private FlightOwnershipData() {
    }

    public static boolean wasGranted(Player player) {
        CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
        // Without a ROOT entry passing the m_128425_ check, the answer is false and nothing is
        // created.
        return persisted.m_128425_(ROOT, 10) && persisted.m_128469_(ROOT).m_128471_(GRANTED);
    }

    public static void setGranted(Player player, boolean granted) {
        CompoundTag data = player.getPersistentData();
        CompoundTag persisted = data.m_128469_("PlayerPersisted");
        // Reusing an existing ROOT keeps any other keys stored beside GRANTED.
        CompoundTag root = persisted.m_128425_(ROOT, 10) ? persisted.m_128469_(ROOT) : new CompoundTag();
        root.m_128379_(GRANTED, granted);
        // Putting root and then persisted back makes sure a newly built root ends up inside the
        // player's data.
        persisted.m_128365_(ROOT, root);
        data.m_128365_("PlayerPersisted", persisted);
    }
}
