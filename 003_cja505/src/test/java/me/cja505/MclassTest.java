/*
 * Drives the applications plugin through scripted runs, checking permissions, the book menu and
 * its fixed blocker panes, cooldowns and their bypass permissions, handing in held written books,
 * and saving to Apps/Applications.yml. Mclass.AppInv is static and outlives runs and tests, so it
 * is emptied before each test and cleared mid-test to show that a later run reloads it from disk.
 */
package me.cja505;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MclassTest {
	@TempDir
	File dir;

	@BeforeEach
	void emptyApplications() {
		Mclass.AppInv.setContents(new ItemStack[54]);
	}

	/** Cooldowns count whole seconds, so one may have passed. */
	String run(String... lines) throws Exception {
		return Server.run(dir, "target/classes", lines).replace("another 59 ", "another 60 ").replace("another 299 ", "another 300 ");
	}

	@Test
	void appsAndApplyNeedPermissions() throws Exception {
		String help = "[A] '/apply book' for a book to apply in\n[A] '/apply done' to give your application for review\n";
		// 'Book' only gets the help lines, not the book menu.
		assertEquals("Enabling Apps v1.0\n[B] You don't have permission to do that!\nInventory Applications (54 slots)\n"
				+ "[B] Be Careful with the Applications these are the only copys!\n"
				+ "[A] You don't have permission to do that!\n[A] /apply <book|done>\n" + help + help,
				run("B /apps", "perm B apps.show", "B /apps", "A /apply book", "perm A apps.apply", "A /apply", "A /apply Book"));
		assertTrue(new File(dir, "Apps/config.yml").exists());
	}

	@Test
	void bookMenuLocksBlockersAndCoolsDown() throws Exception {
		// Click 0 hits a blocker and is cancelled, click 4 takes the book, the next /apply book is
		// refused for 60 seconds, and bookpass lets the last one open the menu again.
		String out = run("perm A apps.apply", "A /apply book", "click A 0", "click A 4", "A /apply book",
				"perm A apps.bookpass", "A /apply book");
		assertTrue(out.contains("3: STAINED_GLASS_PANE:15 x1 BLOCKER\n  4: BOOK_AND_QUILL x1\n  5: STAINED_GLASS_PANE:15 x1 BLOCKER\n"), out);
		assertTrue(out.contains("8: STAINED_GLASS_PANE:15 x1 BLOCKER\nCancelled: the item stays\nA took BOOK_AND_QUILL x1\n[A] You cant use that command for another 60 seconds!\n"
				+ "Inventory GRAB THE BOOK"), out);
	}

	@Test
	void doneHandsInHeldBookOnceInCooldownAndSavesIt() throws Exception {
		String sent = "[A] Your Application Has Been Sent for review\n[B] New Application Added to /apps\n";
		// Done fails with no book held; Mine is sent; Two is refused by the 300-second cooldown
		// until donepass lets it through; both books leave A's inventory and land in slots 0 and
		// 1.
		assertTrue(run("perm A apps.apply", "perm B apps.show", "A /apply done", "hold A WRITTEN_BOOK Mine", "A /apply done",
				"hold A WRITTEN_BOOK Two", "A /apply done", "perm A apps.donepass", "A /apply done", "inv A", "B /apps")
				.endsWith("[A] Error Hold your Application in your hand\n" + sent
						+ "[A] You cant use that command for another 300 seconds!\n" + sent
						+ "Inventory A (36 slots)\nInventory Applications (54 slots)\n  0: WRITTEN_BOOK x1 Mine\n"
						+ "  1: WRITTEN_BOOK x1 Two\n[B] Be Careful with the Applications these are the only copys!\n"));
		File saved = new File(dir, "Apps/Applications.yml");
		// After the static inventory is cleared, the next run still shows Mine, so it was restored
		// from disk.
		emptyApplications();
		assertTrue(run("perm B apps.show", "B /apps").contains("(54 slots)\n  0: WRITTEN_BOOK x1 Mine\n"));
		assertTrue(saved.delete() && run("A /saveapps").endsWith("[A] you succesfully saved /apps\n"));
		assertTrue(saved.delete());
		run("close A");
		// All 54 slots are full, so the last done reports that applications are full.
		ItemStack[] full = new ItemStack[54];
		Arrays.fill(full, new ItemStack(Material.DIRT));
		Mclass.AppInv.setContents(full);
		// The run holding only a close line has written the file again.
		assertTrue(saved.delete());
		assertTrue(run("perm A apps.apply", "hold A WRITTEN_BOOK Late", "A /apply done")
				.endsWith("[A] Error Applications Are Currently Full\n"));
	}
}
