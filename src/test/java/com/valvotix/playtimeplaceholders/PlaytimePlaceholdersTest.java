/*
 * Enables one plugin instance before all tests, on a temporary data folder whose players.yml is
 * seeded with a total for STORED. It then drives the plugin with join and quit events through the
 * shared plugin manager. Results are checked by rereading players.yml with SnakeYAML or by
 * rendering text through the placeholder API, and the plugin, file and STORED are shared across
 * tests.
 */
package com.valvotix.playtimeplaceholders;

import static org.junit.Assert.assertEquals;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class PlaytimePlaceholdersTest{
	private static final Player STORED = player();
	private static File players;

	@BeforeClass
	public static void enable() throws Exception{
		PlaytimePlaceholders plugin = new PlaytimePlaceholders();
		plugin.setDataFolder(Files.createTempDirectory("data").toFile());
		players = new File(plugin.getDataFolder(), "players.yml");
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, one day, hour, minute and second,
		// hence the expected "1 1 1 1".
		Files.write(players.toPath(), (STORED.getUniqueId() + ": 90061000").getBytes());
		plugin.onEnable();
	}

	private static Player player(){
		UUID uuid = UUID.randomUUID();
		// A lambda works because the stub Player has one method, and each call makes a new random
		// UUID, so the player is unseen.
		return () -> uuid;
	}

	private static Player join(Player player) throws Exception{
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
		return player;
	}

	private static Object stored(Player player) throws Exception{
		return new Yaml().<Map<?, ?>>load(new String(Files.readAllBytes(players.toPath()))).get(player.getUniqueId().toString());
	}

	@Test
	public void enablingLoadsStoredTotals() throws Exception{
		assertEquals("1 1 1 1", PlaceholderAPI.replacePlaceholders(STORED, "{playtime_days} {playtime_hours} {playtime_minutes} {playtime_seconds}"));
	}

	@Test
	public void firstJoinStoresZero() throws Exception{
		assertEquals(0, stored(join(player())));
	}

	@Test
	public void quitAddsSessionToStoredTotal() throws Exception{
		join(STORED);
		Thread.sleep(500);
		Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(STORED));
		// The seeded 90061000 plus the 500 ms session gives 90061500, and the 400 ms delta absorbs
		// timing slack.
		assertEquals(90061500, (Integer) stored(STORED), 400);
	}

	@Test
	public void unknownPlaceholderGivesErr() throws Exception{
		assertEquals("ERR", new Replacer().onPlaceholderReplace(new PlaceholderReplaceEvent(join(player()), "playtime_weeks")));
	}
}
