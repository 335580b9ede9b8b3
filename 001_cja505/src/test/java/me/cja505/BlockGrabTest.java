/*
 * Loads the compiled plugin into the scripted server and checks from its printed lines which block
 * breaks are cancelled and moved into the breaker's inventory. Runs in one test share the
 * temporary folder, so the config that one run writes or edits is read by the next.
 */
package me.cja505;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockGrabTest {
	@TempDir
	File dir;
	/**
	 * A grab shows as a cancelled break whose block is already AIR.
	 */
	String grab = "Cancelled: the block is AIR and dropped nothing\n";

	@Test
	void survivalPlayerGrabsGrassOnFreshServer() throws Exception {
		assertEquals("Enabling BlockGrab v1.0\n" + grab + "Inventory A (36 slots)\n  0: GRASS_BLOCK x1\n",
				Server.run(dir, "target/classes", "break A GRASS_BLOCK", "inv A"));
		assertEquals("BlocksToGrab:\n- GRASS_BLOCK\nGrabsInCreative: false\n",
				Files.readString(new File(dir, "BlockGrab/config.yml").toPath()));
		// Each grab adds one GRASS_BLOCK to its own slot, so 36 grabs fill the inventory and the
		// 37th item is spawned in the world instead.
		String[] full = Collections.nCopies(37, "break A GRASS_BLOCK").toArray(new String[0]);
		assertEquals("Enabling BlockGrab v1.0\n" + grab.repeat(37) + "Spawned GRASS_BLOCK x1\n", Server.run(dir, "target/classes", full));
	}

	@Test
	void unlistedBlocksCreativeAndAdventureDrop() throws Exception {
		String drop = "The block broke and dropped 1 ";
		assertEquals("Enabling BlockGrab v1.0\n" + drop + "STONE\n" + drop + "GRASS_BLOCK\n" + drop + "GRASS_BLOCK\n",
				Server.run(dir, "target/classes", "break A STONE", "mode A CREATIVE", "break A GRASS_BLOCK",
						"mode A ADVENTURE", "break A GRASS_BLOCK"));
		Files.writeString(new File(dir, "BlockGrab/config.yml").toPath(), "BlocksToGrab: [DIRT]\nGrabsInCreative: true\n");
		assertEquals("Enabling BlockGrab v1.0\n" + grab, Server.run(dir, "target/classes", "mode A CREATIVE", "break A DIRT"));
	}
}
