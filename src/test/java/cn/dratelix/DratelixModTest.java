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
}
