// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try{
			// Bad or non-map YAML throws here, while Bukkit logs it instead.
			Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
			if(loaded != null){
				config.values.putAll(loaded);
			}
		} catch(IOException e){
			e.printStackTrace();
		}
		return config;
	}
}
