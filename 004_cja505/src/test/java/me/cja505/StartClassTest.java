/*
 * Checks that the trash command refuses a player without its permission, opens a 54-slot inventory
 * for one who has it, and turns the console away.
 */
package me.cja505;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartClassTest {
	@TempDir
	File dir;

	@Test
	void trashOpensOnlyWithPermission() throws Exception {
		assertEquals("Enabling Trash v1.0\n[B] No Permission!\n[A] All this will be deleted\nInventory TRASH (54 slots)\n"
				+ "[CONSOLE] Only players can do that!\n",
				Server.run(dir, "target/classes", "B /trash", "perm A trash.use", "A /trash", "console /trash"));
	}
}
