/*
 * Runs the plugin end to end on the stubbed Server: each test types player actions, one a line,
 * and checks the printed output. run starts a fresh Server on the test class loader, so plugin.yml
 * and config.yml come from the classpath, and uses the temporary folder as the plugins folder.
 * config reads or overwrites moderation/config.yml there, so a test can change the config between
 * two runs.
 */
package me.jaltaria.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModerationTest {

	/**
	 * Staff and Bob join; Staff gets moderation.admin and a chest, which lands in slot 0 as the
	 * first empty slot, then types /admin and enters staff mode while Bob stays ordinary.
	 */
	static final String STAFF = "join Staff\njoin Bob\nperm Staff moderation.admin\ngive Staff CHEST\ntype Staff /admin\n";

	/**
	 * JUnit gives each test method a fresh folder, so each test starts without a config file,
	 * while two runs inside one test share it.
	 */
	@TempDir
	File dir;

	/** Runs the actions and checks that each expected text is printed, or, after a "!", is not. */
	void run(String actions, String... expected) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(new PrintStream(out, true)).run(getClass().getClassLoader(), dir, new StringReader(actions));
		for (String text : expected) {
			// Every "!" is stripped and the text must appear exactly when it does not start with
			// one: "!(Bob)" passes only if "(Bob)" is printed nowhere, so no expected text can
			// hold a literal "!".
			assertTrue(out.toString().contains(text.replace("!", "")) != text.startsWith("!"), text + " in:\n" + out);
		}
		// Server prints "error:" when an action throws and PluginManager when a handler throws, so
		// either fails the test even if every expected text was seen.
		assertTrue(!out.toString().contains("error:"), out.toString());
	}

	String config(String yaml) throws Exception {
		File file = new File(dir, "moderation/config.yml");
		file.getParentFile().mkdirs();
		if (yaml != null) {
			Files.write(file.toPath(), yaml.getBytes());
		}
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	void startWritesTheDefaultConfigOnceAndUsesAnEditedOne() throws Exception {
		// The first run finds no file and writes the defaults; the second reads the edited file,
		// takes the missing staff-mode message from the jar defaults and leaves the file as
		// written.
		run(STAFF, "Staff: [Mod] Staff mode on.");
		assertTrue(config(null).contains("onadmin: Staff mode on."));
		config("prefix: '[Edited] '\n");
		run(STAFF, "Staff: [Edited] Staff mode on.");
		assertEquals("prefix: '[Edited] '\n", config(null));
	}

	@Test
	void adminEntersStaffModeOnlyWithPermission() throws Exception {
		// Staff's hotbar becomes the five tools on even slots and Bob no longer sees Staff; Bob's
		// refused /admin leaves him in survival with only his chest.
		run(STAFF + "look Staff\ngive Bob CHEST\ntype Bob /admin\nlook Bob", "Staff: [Mod] Staff mode on.",
				"Staff is in CREATIVE", "[0 DIAMOND_SWORD \"Kill\", 2 CHEST \"See inventory\", 4 GOLD_BLOCK \"Verification\", 6 WEB \"Freeze\", 8 EMERALD \"Random teleport\"]",
				"Staff sees [Bob]", "Bob: No permission.", "Bob is in SURVIVAL", "\"Bob\" [0 CHEST]", "Bob sees []");
	}

	@Test
	void seeOverAdminShowsStaffToStaffWithSeeAdmin() throws Exception {
		config("seeoveradmin: true\n");
		run(STAFF + "perm Bob moderation.admin\nperm Bob moderation.seeadmin\ntype Bob /admin\nlook Bob\nlook Staff",
				"Bob sees [Staff]", "Staff sees []");
	}

	@Test
	void adminAgainLeavesStaffMode() throws Exception {
		run(STAFF + "move Staff 1 2 3\ntype Staff /admin\nlook Staff\nlook Bob", "Staff: [Mod] Staff mode off.",
				"Staff is in SURVIVAL at 0.0 64.0 0.0", "\"Staff\" [0 CHEST]", "Bob sees [Staff]");
	}

	@Test
	void staffModeStopsBlocksAndItemsUnlessConfigAllows() throws Exception {
		String actions = "place Staff\nbreak Staff\ndrop Staff\npickup Staff CHEST\n";
		run(STAFF + actions + actions.replace("Staff", "Bob"), "cancelled: BlockPlaceEvent (Staff)", "cancelled: BlockBreakEvent (Staff)",
				"cancelled: PlayerDropItemEvent (Staff)", "cancelled: PlayerPickupItemEvent (Staff)", "!(Bob)");
		config("admin:\n  canposeblock: true\n  canbreakblock: true\n  cangetdrops: true\n");
		// With blocks and pickups allowed, dropping is still cancelled, while "!Block" and
		// "!Pickup" check that no block or pickup event is.
		run(STAFF + actions, "cancelled: PlayerDropItemEvent (Staff)", "!Block", "!Pickup");
	}

	@Test
	void joinerDoesNotSeeStaffAndStaffWhoQuitsLeavesStaffMode() throws Exception {
		run(STAFF + "join Max\nlook Max\nmove Staff 1 2 3\nquit Staff\nlook Staff\njoin Staff\nlook Max", "Max sees [Bob]",
				"Staff is in SURVIVAL at 0.0 64.0 0.0", "\"Staff\" [0 CHEST]", "Max sees [Bob, Staff]");
	}

	@Test
	void emeraldTeleportsToAnOnlinePlayer() throws Exception {
		run(STAFF + "move Bob 5 6 7\nslot Staff 8\ninteract Staff\nlook Staff",
				"Staff is in CREATIVE at 5.0 6.0 7.0");
	}

	@Test
	void toolsActOnTheClickedPlayer() throws Exception {
		// Slot 0, held by default, has the sword that kills Bob; the web in slot 6 freezes then
		// unfreezes; the gold block in slot 4 dispatches /verif Bob; the chest in slot 2 opens
		// Bob's inventory, from which Staff takes the chest; Bob's click on Staff is cancelled.
		run(STAFF + "give Bob CHEST\nclick Staff Bob\nlook Bob\nslot Staff 6\nclick Staff Bob\nclick Staff Bob\nslot Staff 4\n"
				+ "click Staff Bob\nslot Staff 2\nclick Staff Bob\ninv Staff 0\nclick Bob Staff", "Staff: Player killed.",
				"Bob: You were killed.", "health 0.0", "Staff: Player frozen.", "Bob: You are frozen.",
				"Staff: Player unfrozen.", "Bob: You are unfrozen.", "Staff: Unknown command: /verif Bob",
				"Staff opens \"Bob\" [0 CHEST]", "Staff takes CHEST", "cancelled: PlayerInteractAtEntityEvent (Bob)", "!(Staff)");
		config("admin:\n  verif: false\n");
		run(STAFF + "slot Staff 4\nclick Staff Bob", "!verif");
	}

	@Test
	void frozenPlayerCannotMoveNorUseBlacklistedCommands() throws Exception {
		run(STAFF + "slot Staff 6\nclick Staff Bob\nmove Bob 1 2 3\nlook Bob\ntype Bob /spawn\ntype Bob /spawn 1\ntype Staff /spawn",
				"cancelled: PlayerMoveEvent (Bob)", "Bob [ACTION_BAR]: Frozen, don't move.", "Bob is in SURVIVAL at 0.0 64.0 0.0",
				"Bob: Not while frozen.", "cancelled: PlayerCommandPreprocessEvent (Bob)",
				"!Bob: Unknown", "Staff: Unknown command: /spawn", "!(Staff)");
	}

	@Test
	void chatManagerClosesAndOpensTheChat() throws Exception {
		// Op closes the chat with slot 5, so Bob's message is cancelled while Vip, with the
		// bypass, still talks; slot 3 then reopens it.
		run("join Op\njoin Bob\njoin Vip\nperm Op moderation.tchatmanager\nperm Vip moderation.bypasstchat\ntype Bob /tchatmanager\n"
				+ "type Op /tchatmanager\ninv Op 5\ntype Bob hi\ntype Vip hey\ntype Op /tchatmanager\ninv Op 3\ntype Bob back",
				"Bob: No permission.", "!Bob opens", "cancelled: InventoryClickEvent (Op)",
				"Op opens \"Chat manager\" [3 EMERALD_BLOCK \"Open the chat\", 5 REDSTONE_BLOCK \"Close the chat\"]",
				"Bob: [Mod] Chat closed.", "Op closes the inventory", "cancelled: AsyncPlayerChatEvent (Bob)",
				"Bob: Chat is closed.", "!<Bob> hi", "Bob: <Vip> hey", "Bob: [Mod] Chat opened.",
				"Op: <Bob> back");
	}
}
