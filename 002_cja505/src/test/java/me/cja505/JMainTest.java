package me.cja505;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JMainTest {
	@TempDir
	File dir;
	Logger log = Logger.getLogger("SkyShop");

	@Test
	void logsEnableAndDisable() throws Exception {
		ByteArrayOutputStream logs = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(logs, new SimpleFormatter());
		log.addHandler(handler);
		Server.run(dir, "target/classes");
		handler.flush();
		assertTrue(logs.toString().matches("(?s).*INFO: Ashvale's SkyShop Enabled\n.*WARNING: Ashvale's SkyShop Disabled\n"));
	}

	@Test
	void skyshopSpawnsShopWithCooldown() throws Exception {
		String shop = "Spawned Villager SkyBlock Shop (name shown: true) [SLOW 127 for 99999999 ticks]\n";
		String wait = "[A] That Command is on Cool Down!\n";
		assertEquals("Enabling SkyShop v1.0\n[B] You Dont Have permission\n" + shop + wait + wait + shop + shop + shop,
				Server.run(dir, "target/classes", "B /skyshop", "perm A skyshop.spawnshop", "A /skyshop", "A /skyshop",
						"tick 220219", "A /skyshop", "tick 1", "A /skyshop", "perm B skyshop.spawnshop", "perm B skyshop.bypass",
						"B /skyshop", "B /skyshop"));
	}
}
