// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin{
	private File dataFolder;

	/**
	 * Bukkit has no such public setter.
	 */
	public void setDataFolder(File dataFolder){
		this.dataFolder = dataFolder;
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public void onEnable(){
	}
}
