/*
 * Tests the plug-in end to end by loading it into the console-driven Server, typing lines and
 * asserting on captured standard output, where each message is prefixed by its recipient in
 * brackets. Typed lines follow Server.type: "join name nodes...", "kill victim killer", "stop",
 * "name /Label" for a player's command, or a bare label for the console. Each run call builds a
 * new Server, so players do not carry over between calls, while the test's temporary plugins
 * folder, and the config.yml in it, does.
 */
package com.zalvolio.tut;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TutTest {
	@TempDir
	File plugins;

	/** Loads the plug-in in the stand-in server as its main does, types the lines and returns what was printed. */
	private String run(String... lines) throws Exception {
		// The original stream is restored in finally, so a failing load does not leave later
		// output captured.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 on both ends keeps the section sign of color codes intact whatever the platform
		// charset is.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server server = new Server(plugins);
			server.load();
			for (String line : lines) {
				server.type(line);
			}
		} finally {
			System.setOut(out);
		}
		// Normalizing separators lets assertions use \n on every OS.
		return printed.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}

	private static int count(String printed, String line) {
		// Quoting treats the brackets in "[bob]" literally, and limit -1 keeps trailing empty
		// pieces, so "aXbX" split on X gives three pieces and a count of 2.
		return printed.split(Pattern.quote(line), -1).length - 1;
	}

	@Test
	void enablesWiresEveryCommandAndDisables() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(log, new SimpleFormatter());
		Logger minecraft = Logger.getLogger("Minecraft");
		minecraft.addHandler(handler);
		try {
			// With no killer the death line stays the server's own "bob died", and "stop" runs
			// onDisable so the disabled line gets logged.
			assertTrue(run("join bob", "kill bob", "stop").contains("[CONSOLE] bob died\n"));
		} finally {
			minecraft.removeHandler(handler);
		}
		// StreamHandler buffers its output, so it must be flushed before the log is read.
		handler.flush();
		assertTrue(log.toString().contains("INFO: MightyCore Has been enabled!"));
		assertTrue(log.toString().contains("INFO: MightyCore Has been disabled!"));
		// PluginManager logs any throwing event handler at SEVERE, so its absence means every
		// handler ran cleanly.
		assertFalse(log.toString().contains("SEVERE"));
		assertTrue(new File(plugins, "MightyCore/config.yml").isFile());
		// A label missing from plugin.yml would print "Unknown command.", and one without an
		// executor would throw.
		for (String label : new String[] {"Testcore", "SpawnRobot", "StartGame", "Join", "SendNews", "SendTeamPvp",
				"Revert", "FakeOP", "FakeJOIN"}) {
			String printed = run(label);
			assertTrue(printed.startsWith("[CONSOLE] ") && !printed.contains("Unknown command."), label);
		}
	}

	@ParameterizedTest
	@CsvSource({
		"Testcore, MIGHTYCORE.test, false, You are useing MightyCore 1.0 (MC Version 1.10.2 Coded By ExampleDev!)!",
		"Join, MIGHTYCORE.test, false, YOU HAVE JOINED THE GAME!",
		"SpawnRobot, '', true, Warning: The robot is spawning!",
		"StartGame, MIGHTYCORE.StartGame, true, ann IS NOW A ROBOT!",
		"SendNews, MIGHTYCORE.sendnews, true, TIP> Dont Hack To Avoid Punishments!",
		"SendTeamPvp, MIGHTYCORE.sendnews, true, TeamPvP (Beta By ExampleDev): SamplePlayer vs. ExampleDev",
		"Revert, MIGHTYCORE.sendnews, true, [News] We just had to revert  to old spawn because a greifer!",
		"FakeOP, MIGHTYCORE.FakeOP, true, [Server: Opped ann]",
		"FakeJOIN, MIGHTYCORE.FakeJOIN, true, ann joined the game",
	})
	void commandByPlayerWithNode(String label, String node, boolean broadcast, String text) throws Exception {
		// ann holds only the row's node, while bob holds none; the '' row leaves ann with no
		// nodes. Stripping the section sign and its code character lets the expected text be
		// plain.
		String printed = run("join ann " + node, "join bob", "ann /" + label).replaceAll("\u00a7.", "");
		assertTrue(printed.contains("[ann] " + text));
		assertEquals(broadcast, printed.contains("[bob] " + text));
		assertEquals(broadcast, printed.contains("[CONSOLE] " + text));
		// A false return would print the usage, which starts with "/", so this proves onCommand
		// returned true.
		assertFalse(printed.contains("[ann] /"));
	}

	@Test
	void refusalsAndConsoleReplies() throws Exception {
		String printed = run("join bob", "bob /Testcore", "bob /StartGame", "bob /Join", "bob /SendNews",
				"bob /SendTeamPvp", "bob /Revert", "bob /FakeOP", "bob /FakeJOIN");
		// bob holds no node, so each of the eight commands is refused exactly once; SpawnRobot
		// needs none and is left out.
		assertEquals(8, count(printed, "[bob] " + ChatColor.RED + "You are not a admin of the server!"));

		String[] turnedAway = {"Testcore", "Join", "SendNews", "SendTeamPvp", "FakeOP", "FakeJOIN"};
		printed = run(turnedAway);
		for (String label : turnedAway) {
			// The reply followed by the "/Label" usage line shows these return false for the
			// console.
			assertTrue(printed.contains("[CONSOLE] Your not useing this from a console. Right?\n[CONSOLE] /" + label + "\n"), label);
		}
		printed = run("StartGame", "Revert");
		// The console passes every permission check, and StartGame names the sender through
		// getName.
		assertTrue(printed.contains("[CONSOLE] " + ChatColor.RED + "CONSOLE IS NOW A ROBOT!"));
		assertFalse(printed.contains("[CONSOLE] /"));
	}

	@Test
	void welcomesTheJoinerAndAnnouncesAKillOnce() throws Exception {
		// "kill ann bob" makes ann the victim and bob the killer.
		String printed = run("join ann", "join bob", "kill ann bob");
		String welcome = ChatColor.GREEN + "Welcome Back bob To the ExampleNetwork!";
		// The welcome naming bob appears once and only for bob, so it is sent to the joiner, not
		// broadcast.
		assertEquals(1, count(printed, welcome));
		assertTrue(printed.contains("[bob] " + welcome));
		String death = ChatColor.BLUE + "Death> " + ChatColor.RESET + ChatColor.YELLOW + "ann" + ChatColor.GRAY
				+ " Has been killed by bob !";
		for (String name : new String[] {"ann", "bob", "CONSOLE"}) {
			// Exactly one copy per recipient shows the plugin replaces the server's death message
			// instead of broadcasting its own in addition.
			assertEquals(1, count(printed, "[" + name + "] " + death), name);
		}
	}
}
