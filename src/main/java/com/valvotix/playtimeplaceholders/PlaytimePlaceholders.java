/*
 * Creates the data folder and players.yml if needed, then loads that file into a static
 * configuration shared by the whole plugin. It registers the playtime listener and one replacer
 * for the placeholders playtime_days, hours, minutes and seconds. PlaytimeManager reads and writes
 * playtime through the static accessors, so onEnable must run before any join, quit or placeholder
 * lookup.
 */
package com.valvotix.playtimeplaceholders;

import be.maximvdw.placeholderapi.PlaceholderAPI;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaytimePlaceholders extends JavaPlugin{

	public void onEnable(){
		this.getDataFolder().mkdir();
		playersFile = new File(this.getDataFolder(), "players.yml");
		if(!playersFile.exists()){
			try {
				playersFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		players = YamlConfiguration.loadConfiguration(new File(this.getDataFolder(), "players.yml"));
		Bukkit.getPluginManager().registerEvents(PlaytimeManager.getInstance(), this);
		Replacer r = new Replacer();
		List<String> placeholders = Arrays.asList("days", "hours", "minutes", "seconds");
		String prefix = "playtime_";
		for(String s : placeholders){
			PlaceholderAPI.registerPlaceholder(this, prefix + s, r);
		}
	}
	
	/**
	 * Null until onEnable assigns it.
	 */
	private static FileConfiguration players;
	private static File playersFile;
	
	public static FileConfiguration getPlayersData(){
		return players;
	}
    
    /**
     * Keeps the given configuration as the shared one and writes it to players.yml; when the write
     * fails, the error is only printed and the change stays in memory.
     */
    public static void savePlayersData(FileConfiguration playerData){
    	players = playerData;
    	try {
			players.save(playersFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
	
}
