// Stand-in for Bukkit: one shared plugin manager.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit{
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();

	public static PluginManager getPluginManager(){
		return PLUGIN_MANAGER;
	}
}
