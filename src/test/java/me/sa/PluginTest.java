/*
 * Tests the whole plug-in by feeding lines to a StandInServer and checking its printed output and
 * the YAML files it leaves under DATA. The plugins folder is deleted before each test. Within a
 * test, every run call starts a new server and enables the plug-in again, and later calls read the
 * files that earlier calls saved.
 */
package me.sa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import me.sa.file.FIleBuilder;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each command and event as typed into the stand-in server, which loads the plug-in from plugin.yml. */
class PluginTest {

	static final String DATA = "plugins/Slighty_Achievements/";
	static final String MENU = "opens §bSlighty Achievements";

	@BeforeEach
	void cleanDataFolder() throws IOException {
		Path plugins = Paths.get("plugins");
		if (Files.exists(plugins)) {
			// Reverse order deletes files before their folders, as File.delete does nothing to a
			// folder that still holds entries.
			Files.walk(plugins).sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		}
	}

	/** Starts the server, types the lines (a line may hold several, split by \n) and gives back what it printed. */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(new PrintStream(printed, true, "UTF-8"));
		// With no lines, split gives one empty string, so the server still runs an empty line;
		// trailing newlines from times add nothing, as split drops trailing empty strings.
		for (String line : String.join("\n", lines).split("\n")) {
			server.line(line);
		}
		return printed.toString("UTF-8");
	}

	static String times(int n, String line) {
		// Each of the n NUL characters becomes line plus a newline: times(2, "wait 1") gives "wait
		// 1\nwait 1\n", and n = 0 gives "".
		return new String(new char[n]).replace("\0", line + "\n");
	}

	static FIleBuilder data(String player) {
		return new FIleBuilder(DATA + "playerdata", player + ".yml");
	}

	static int count(String text, String part) {
		// Limit -1 keeps trailing empty strings, so a match at the end still counts: "x a x" split
		// on "x" gives three pieces, which is count 2. The part is read as a regex.
		return text.split(part, -1).length - 1;
	}

	@Test
	void enablePrintsBannerAndWritesDefaultConfig() throws Exception {
		String out = run();
		assertTrue(out.contains("§b§o§lSlighty Achievements §8§o§l| §7§o§lBySampleDev\n§a§o§lEnable"));
		assertEquals(50, new FIleBuilder(DATA, "config.yml").getInt("Shift.Get"));
	}

	@Test
	void joinCreatesShiftDataAndKeepsProgress() throws Exception {
		run("join Steve");
		assertEquals(0, data("steve").getInt("Shift.Level"));
		assertEquals(0, data("steve").getInt("Shift.T"));
		assertEquals(50, data("steve").getInt("Shift.C"));
		// The third run's join must keep the T of 1 saved by the second run's sneak.
		run("join Steve", "sneak Steve");
		run("join Steve");
		assertEquals(1, data("steve").getInt("Shift.T"));
	}

	@Test
	void sneakStartsCountAndLevelUpAfterPassingRequirement() throws Exception {
		// 51 starts and 51 releases: T passes C = 50 but nothing levels up yet.
		String out = run("join Steve", times(102, "sneak Steve"));
		assertEquals(51, data("steve").getInt("Shift.T"));
		assertFalse(out.contains("LEVEL_UP"));
		// A new Human starts not sneaking, so this line is a start; with T already past C it
		// levels up, setting T to 0 and C to 100.
		out = run("join Steve", "sneak Steve");
		assertTrue(out.contains("[server] give Steve diamond 1\n[Steve] §aNew Level!! 1 §7Next: 100 sneaks\n[Steve] sound LEVEL_UP"));
		assertEquals(0, data("steve").getInt("Shift.T"));
		assertEquals(100, data("steve").getInt("Shift.C"));
	}

	@Test
	void saOpensMenuForPlayerOnly() throws Exception {
		// The bare sa line comes from the console, so its error follows the menu lines; Have is 1
		// from one sneak.
		String out = run("join Steve", "sneak Steve", "cmd Steve sa", "sa");
		assertTrue(out.contains("[Steve] " + MENU + "\n  0: §bShift | §7 | §bLevel: 0 | §bHave: 1 | §bNeed: 50\n§4§l[ERROR]"));
	}

	@Test
	void clicksAreCancelledOnlyInMenu() throws Exception {
		// The first click lands in Steve's own inventory and is not cancelled; only the click
		// after the menu opens is.
		String out = run("join Steve", "click Steve 0", "cmd Steve sa", "click Steve 0");
		assertEquals(1, count(out, "click cancelled"));
		assertTrue(out.indexOf(MENU) < out.indexOf("click cancelled"));
	}

	@Test
	void eighthClickOnSlotSixUnlocksJumpsOnce() throws Exception {
		run("join Steve", "cmd Steve sa", times(7, "click Steve 6"));
		assertFalse(data("steve").contains("Jump.C"));
		// The eighth of these nine clicks unlocks Jump; the ninth must not send New!!! again.
		String out = run("join Steve", "cmd Steve sa", times(9, "click Steve 6"));
		assertTrue(out.contains("[Steve] sound PORTAL_TRAVEL\n[Steve] " + MENU + "\n  0: §bShift | §7 | §bLevel: 0 | §bHave: 0 | §bNeed: 50\n"
				+ "  1: §4Jump | §7 | §cLevel: 0 | §cHave: 0 | §cNeed: 300\n[Steve] §aNew!!! §4Jumps"));
		assertEquals(1, count(out, "New!!!"));
	}

	@Test
	void jumpsCountOncePerTenTicksForUnlockedPlayers() throws Exception {
		String unlock = "join Steve\njoin Alex\ncmd Steve sa\n" + times(8, "click Steve 6");
		// Only wait lines advance the tick clock, so Steve's moves fall on ticks 0, 0, 9, 10 and
		// 10.
		run(unlock, "move Steve 0.42", "move Steve 0.42", "wait 9", "move Steve 0.42", "wait 1", "move Steve -0.08", "move Steve 0",
				"move Alex 0.42");
		assertEquals(2, data("steve").getInt("Jump.T"));
		assertFalse(data("alex").contains("Jump.T"));
		String out = run("join Steve", times(300, "move Steve 0.42\nwait 10"));
		assertEquals(0, data("steve").getInt("Jump.T"));
		assertEquals(1, data("steve").getInt("Jump.Level"));
		assertTrue(out.endsWith("[Steve] §aNew Level!! 1\n[Steve] sound LEVEL_UP\n"));
	}

	@Test
	void asaNeedsPermissionAndPlayer() throws Exception {
		// A third word op gives Steve every permission; the bare asa line comes from the console.
		String out = run("join Steve op", "join Alex", "cmd Steve asa", "cmd Alex asa", "asa");
		assertTrue(out.contains("[Steve] §7/asa reset <PLAYER>"));
		assertTrue(out.contains("[Alex] §cYou do not have permission to use this command."));
		assertTrue(out.endsWith("\n§4§l[ERROR]: §4You cannot use this command from the console.\n"));
	}

	@Test
	void asaResetRebuildsShiftDataAndDropsJumps() throws Exception {
		String out = run("join Steve op", "join Alex", "sneak Alex", "cmd Alex sa", times(8, "click Alex 6"),
				"cmd Steve asa reset Alex", "cmd Steve asa reset Bob", "cmd Steve asa reset");
		assertTrue(out.contains("[Steve] §aYou have successfully reset this player.\n[Steve] §cThe user has to be connected.\n[Steve] §7Use: /asa reset <PLAYER>"));
		assertEquals(0, data("alex").getInt("Shift.T"));
		assertEquals(50, data("alex").getInt("Shift.C"));
		assertTrue(data("alex").contains("Shift.Level"));
		assertFalse(data("alex").contains("Jump.T"));
	}

	@Test
	void asaDbTogglesDebugOutput() throws Exception {
		// Two sneaks with db on give one Shift funciona line, for the start; the sneak after db is
		// off gives none.
		String out = run("join Steve op", "cmd Steve asa db", "sneak Steve", "sneak Steve", "cmd Steve asa db", "sneak Steve");
		assertTrue(out.contains("[Steve] §aHas entrado a la db.\n[Steve] §aShift funciona: 1\n[Steve] §aHas salido de la db."));
		assertEquals(1, count(out, "Shift funciona"));
	}

	@Test
	void fileBuilderSavesAndReadsValues() {
		FIleBuilder file = new FIleBuilder(DATA + "extra", "file.yml");
		assertFalse(file.exist());
		file.set("A.B", 3).save();
		FIleBuilder loaded = new FIleBuilder(DATA + "extra", "file.yml");
		assertTrue(loaded.exist() && loaded.contains("A.B") && !loaded.contains("A.C"));
		assertEquals(3, loaded.getInt("A.B"));
	}
}
