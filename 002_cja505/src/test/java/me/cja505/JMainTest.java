/*
 * Checks the shop plugin's log lines on enable and disable, and its spawn command: it needs a
 * permission, spawns a named and slowed villager, then refuses repeats until a cooldown ends,
 * except for a sender holding the bypass permission.
 */
package me.cja505;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JMainTest {
	@TempDir
	File dir;
	Logger log = Logger.getLogger("SkyShop");

	@Test
	void logsEnableAndDisable() throws Exception {
		List<String> logs = new ArrayList<>();
		// Each record is captured and the filter returns false, so none reach the console.
		log.setFilter(record -> !logs.add(record.getLevel() + " " + record.getMessage()));
		Server.run(dir, "target/classes");
		assertEquals(List.of("INFO Ashvale's SkyShop Enabled", "WARNING Ashvale's SkyShop Disabled"), logs);
	}

	@Test
	void skyshopSpawnsShopWithCooldown() throws Exception {
		String shop = "Spawned Villager SkyBlock Shop (name shown: true) [SLOW 127 for 99999999 ticks]\n";
		String wait = "[A] That Command is on Cool Down!\n";
		// A is refused after 220219 ticks but allowed one tick later, so the cooldown lasts 220220
		// ticks.
		assertEquals("Enabling SkyShop v1.0\n[B] You Dont Have permission\n" + shop + wait + wait + shop + shop + shop,
				Server.run(dir, "target/classes", "B /skyshop", "perm A skyshop.spawnshop", "A /skyshop", "A /skyshop",
						"tick 220219", "A /skyshop", "tick 1", "A /skyshop", "perm B skyshop.spawnshop", "perm B skyshop.bypass",
						"B /skyshop", "B /skyshop"));
	}
}
