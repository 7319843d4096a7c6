/*
 * Drives the Vanish plugin through the stub server, where Alice holds vanish.use, Carol holds
 * vanish.see and Bob holds neither. Each test starts with only Alice online and the plugin
 * enabled. It then runs the v command and join events in some order and checks canSee to find who
 * sees whom.
 */
package de.belririo.vanish.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Before;
import org.junit.Test;

public class VanishTest {
	
	private Vanish vanish = new Vanish();
	private Player alice = new Player("Alice", "vanish.use");
	private Player bob = new Player("Bob");
	private Player carol = new Player("Carol", "vanish.see");
	
	@Before
	public void enable() {
		// The online list is static and outlives each test instance, so it must be emptied before
		// Alice is put back.
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().add(alice);
		vanish.onEnable();
	}
	
	private boolean v(CommandSender sender) {
		return vanish.getCommand("v").execute(sender, "v", new String[0]);
	}
	
	private void join(Player player) throws Exception {
		// The player is listed online before the join event fires, in the same order as the stub
		// server's main loop.
		Bukkit.getOnlinePlayers().add(player);
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
	}
	
	@Test
	public void vanishTogglesForPlayersWithoutSee() throws Exception {
		join(bob);
		join(carol);
		v(alice);
		assertFalse(bob.canSee(alice));
		assertTrue(carol.canSee(alice));
		v(alice);
		assertTrue(bob.canSee(alice));
	}
	
	@Test
	public void vanishRefusesWithoutUseAndIgnoresNonPlayers() {
		v(bob);
		assertTrue(alice.canSee(bob));
		// A sender that is not a Player must still get true back from the command.
		assertTrue(v(new CommandSender() {}));
	}
	
	@Test
	public void joinHidesVanishedWithoutSee() throws Exception {
		v(alice);
		join(bob);
		join(carol);
		assertFalse(bob.canSee(alice));
		assertTrue(carol.canSee(alice));
	}

}
