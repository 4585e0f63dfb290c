package com.valvotix.playtimeplaceholders;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Handles playtime registration
 *
 */
public class PlaytimeManager implements Listener{

	private static final PlaytimeManager INSTANCE = new PlaytimeManager();
	
	public static PlaytimeManager getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Join time in epoch milliseconds for each online player. The entry is added on join and
	 * removed on quit.
	 */
	private HashMap<UUID,Long> joinTimes = new HashMap<UUID,Long>();
	
	private PlaytimeManager(){
		
	}
	
	/**
	 * Registers a new join for the player.
	 * Registers time joined and adds them to config if they don't exist there yet.
	 */
	public void registerNewJoin(Player player){
		FileConfiguration f = PlaytimePlaceholders.getPlayersData();
		String uuid = player.getUniqueId().toString();
		if(!f.contains(uuid)){
			f.set(uuid, 0);
			PlaytimePlaceholders.savePlayersData(f);
		}
		this.joinTimes.put(player.getUniqueId(), System.currentTimeMillis());
	}
	
	public long getTimeSinceJoin(UUID uuid){
		// Zero for a UUID whose join has not been recorded, such as a player online before the plugin was enabled.
		Long joinTime = joinTimes.get(uuid);
		return joinTime == null ? 0 : System.currentTimeMillis() - joinTime;
	}
	
	public long getTotalPlaytime(UUID uuid){
		FileConfiguration f = PlaytimePlaceholders.getPlayersData();
		// Stored total plus the live session. For example, 3,600,000 saved + 60,000 live gives
		// 3,660,000 ms.
		return f.getLong(uuid.toString()) + getTimeSinceJoin(uuid);
	}
	
	public void registerLeave(Player player){
		FileConfiguration f = PlaytimePlaceholders.getPlayersData();
		// The session is added to the cumulative total before the join entry is removed below,
		// because getTimeSinceJoin reads that entry.
		f.set(player.getUniqueId().toString(), f.getLong(player.getUniqueId().toString()) + getTimeSinceJoin(player.getUniqueId()));
		PlaytimePlaceholders.savePlayersData(f);
		this.joinTimes.remove(player.getUniqueId());
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		registerNewJoin(e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e){
		registerLeave(e.getPlayer());
	}
	
}
