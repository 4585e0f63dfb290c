// Stand-in for a Bukkit server with MVdWPlaceholderAPI.
package stubs;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	public static void main(String[] args) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).newInstance();
		new File("plugins").mkdir();
		plugin.setDataFolder(new File("plugins", description.get("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ", 3);
			// UUIDs come from the raw name bytes, unlike Bukkit's offline mode, which hashes
			// "OfflinePlayer:" plus the name.
			Player player = () -> UUID.nameUUIDFromBytes(words[1].getBytes());
			if(words[0].equals("join")){
				Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
			} else if(words[0].equals("quit")){
				Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
			} else if(words[0].equals("say")){
				System.out.println(PlaceholderAPI.replacePlaceholders(player, words[2]));
			}
		}
	}
}
