/*
 * Decides for one server player whether flight should be on. It records each grant in
 * FlightOwnershipData so that only flight this mod granted is later taken away. A player is
 * eligible only in survival mode while the chest slot holds an item flagged by DratelixItemData.
 */
package cn.dratelix.forge.flight;

import cn.dratelix.forge.item.DratelixItemData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.GameType;

public final class FlightManager {
    private FlightManager() {
    }

    public static void reconcile(ServerPlayer player) {
        // Creative and spectator players are skipped entirely, so both their flight flags and
        // their granted record stay as they are.
        if (player.f_8941_.m_9290_() == GameType.CREATIVE || player.f_8941_.m_9290_() == GameType.SPECTATOR) {
            return;
        }

        // Adventure mode passes the check above but is never eligible, so flight granted earlier
        // is revoked there.
        boolean eligible = player.f_8941_.m_9290_() == GameType.SURVIVAL && DratelixItemData.hasFlightModule(player.m_6844_(EquipmentSlot.CHEST));
        boolean granted = FlightOwnershipData.wasGranted(player);
        if (eligible) {
            // Acts only while f_35936_ is off, so a player who already had it from elsewhere is
            // not recorded as granted.
            if (!player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = true;
                FlightOwnershipData.setGranted(player, true);
                player.m_6885_();
            }
        } else if (granted) {
            // Only revoke flight that this mod granted
            player.m_150110_().f_35935_ = false;
            player.m_150110_().f_35936_ = false;
            FlightOwnershipData.setGranted(player, false);
            player.m_6885_();
        }
    }

}
