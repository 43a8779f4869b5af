/*
 * Checks the mod end to end by typing commands into Host and comparing the printed answers, after
 * starting it once for all tests. Host keeps one server and one player for the whole run, so the
 * held stack, armor and game mode carry over from test to test. The flight tests therefore call
 * respawnInSurvival first to get a fresh player.
 */
package cn.dratelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the mod as the host joins it: started once from fabric.mod.json, then through the host's
 * command lines.
 */
class DratelixModTest {
	private static final String UPGRADE_IRON = "smith dratelix:flight_upgrade_smithing_template minecraft:iron_chestplate dratelix:flight_core";
	private static final String NO_MATCH = "no smithing recipe matches";

	@BeforeAll
	static void start() throws Exception {
		assertEquals("started dratelix: cn.dratelix.DratelixMod cn.dratelix.client.DratelixClient", Host.start());
	}

	@Test
	void ingredientsTabListsBothItems() {
		assertEquals("dratelix:flight_core\ndratelix:flight_upgrade_smithing_template", Host.run("tab"));
	}

	@Test
	void smithingMarksChestplateAndTooltipShowsIt() {
		assertEquals("held: minecraft:iron_chestplate [dratelix:flight_module=true]", Host.run(UPGRADE_IRON));
		assertEquals("item.minecraft.iron_chestplate\nFlight Module", Host.run("tooltip"));
	}

	@Test
	void smithingAndTooltipRefuseWhatLacksTheModule() {
		Host.run(UPGRADE_IRON);
		// held is the chestplate just upgraded above, so a second upgrade must not match; the next
		// two lines try a wrong base, then the template and addition swapped.
		assertEquals(NO_MATCH, Host.run("smith dratelix:flight_upgrade_smithing_template held dratelix:flight_core"));
		assertEquals(NO_MATCH, Host.run("smith dratelix:flight_upgrade_smithing_template minecraft:elytra dratelix:flight_core"));
		assertEquals(NO_MATCH, Host.run("smith dratelix:flight_core minecraft:iron_chestplate dratelix:flight_upgrade_smithing_template"));
		Host.run("hold minecraft:diamond_chestplate");
		// A plain chestplate gets no Flight Module line.
		assertEquals("item.minecraft.diamond_chestplate", Host.run("tooltip"));
		assertEquals("unknown item: dratelix:nothing", Host.run("hold dratelix:nothing"));
	}

	@Test
	void listedChestYieldsTemplatesAtItsChance() {
		// 0.175 of 2000 chests is 350; 0.15 or 0.2 would fall outside this band.
		String answer = Host.run("loot chests/simple_dungeon 2000");
		// The answer reads like minecraft:chests/simple_dungeon: 350 templates in 2000 chests, so
		// the second word is the count.
		int templates = Integer.parseInt(answer.split(" ")[1]);
		assertTrue(templates > 320 && templates < 380, answer);
	}

	@Test
	void unlistedChestGainsNoTemplates() {
		assertEquals("minecraft:chests/end_city_treasure: 0 templates in 2000 chests", Host.run("loot chests/end_city_treasure 2000"));
	}

	@Test
	void upgradedChestplateGrantsFlightAndTakesItBack() {
		respawnInSurvival();
		Host.run(UPGRADE_IRON);
		Host.run("wear");
		// Wearing the chestplate and one tick grant flight and send one abilities update; taking
		// it off and ticking revokes it with a second.
		assertEquals("mode=survival allowFlying=true flying=false granted=true updates=1", Host.run("tick"));
		assertEquals("mode=survival allowFlying=true flying=true granted=true updates=1", Host.run("fly"));
		Host.run("wear");
		assertEquals("mode=survival allowFlying=false flying=false granted=false updates=2", Host.run("tick"));
	}

	@Test
	void flightFollowsGameModeOtherFlightAndDeath() {
		respawnInSurvival();
		Host.run(UPGRADE_IRON);
		Host.run("wear");
		Host.run("mode adventure");
		// A fresh player in adventure gets nothing, so no update is sent.
		assertEquals("mode=adventure allowFlying=false flying=false granted=false updates=0", Host.run("tick"));
		Host.run("mode survival");
		Host.run("tick");
		// Creative players are never touched, even when the chestplate comes off.
		Host.run("mode creative");
		Host.run("wear");
		// The chestplate is off now, yet creative keeps allowFlying and the grant, with no new
		// update.
		assertEquals("mode=creative allowFlying=true flying=false granted=true updates=1", Host.run("tick"));
		Host.run("mode adventure");
		assertEquals("mode=adventure allowFlying=false flying=false granted=false updates=2", Host.run("tick"));

		Host.run("wear");
		Host.run("mode survival");
		Host.run("tick");
		// The grant is copied to the respawned player, but its abilities and inventory start
		// fresh, so the next tick finds no chestplate and drops the grant.
		assertEquals("mode=survival allowFlying=false flying=false granted=true updates=0", Host.run("die"));
		assertEquals("mode=survival allowFlying=false flying=false granted=false updates=1", Host.run("tick"));

		// Flight that something else allowed is neither claimed nor taken away.
		Host.run("allow");
		Host.run(UPGRADE_IRON);
		Host.run("wear");
		// allowFlying was already true, so the tick claims nothing and sends no update; updates
		// stays at the 1 left from the tick after death.
		assertEquals("mode=survival allowFlying=true flying=false granted=false updates=1", Host.run("tick"));
		Host.run("wear");
		assertEquals("mode=survival allowFlying=true flying=false granted=false updates=1", Host.run("tick"));
	}

	/**
	 * Takes away any flight granted before, then starts over as a new survival player.
	 */
	private static void respawnInSurvival() {
		// Adventure plus a tick revokes any grant before death copies the attachment.
		Host.run("mode adventure");
		Host.run("tick");
		Host.run("die");
		Host.run("mode survival");
	}
}
