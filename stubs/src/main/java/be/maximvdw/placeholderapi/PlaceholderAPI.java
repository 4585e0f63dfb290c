// Stand-in for MVdWPlaceholderAPI.
package be.maximvdw.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class PlaceholderAPI{
	private static final Map<String, PlaceholderReplacer> REPLACERS = new HashMap<String, PlaceholderReplacer>();

	public static void registerPlaceholder(Object plugin, String name, PlaceholderReplacer replacer){
		REPLACERS.put(name, replacer);
	}

	public static String replacePlaceholders(Player player, String text){
		for(String name : REPLACERS.keySet()){
			if(text.contains("{" + name + "}")){
				text = text.replace("{" + name + "}", REPLACERS.get(name).onPlaceholderReplace(new PlaceholderReplaceEvent(player, name)));
			}
		}
		return text;
	}
}
