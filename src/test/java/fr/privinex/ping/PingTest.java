/*
 * Drives the plugin end to end: Server.main reads scripted console lines from standard input, and
 * the test compares everything printed to standard output, then checks the ping lookup for a
 * joined and an unknown player.
 */
package fr.privinex.ping;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

import org.bukkit.Server;

public class PingTest extends TestCase{
	public void testPingAndReload() throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Each line is either "join name ping" or "sender label args"; the console sender exists
		// from the start, so it needs no join.
		System.setIn(new ByteArrayInputStream("join Alex 42\nAlex ping\nAlex pingreload\nconsole pingreload\n".getBytes()));
		Server.main(null);
		assertEquals("[PING] §aenabled!\n§6[Ping] §eTon ping : §a42§6 ms \n§6[Ping] §aConfiguration rechargée.\n[PING] §cdisabled\n", out.toString("UTF-8"));
		assertEquals(42, new Ping().getPingPlayer("Alex"));
		assertEquals(-1, new Ping().getPingPlayer("Bob"));
	}
}
