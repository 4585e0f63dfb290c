// Stand-in for Bukkit's FileConfiguration, in YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration{
	final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/**
	 * Keys are flat here, while Bukkit splits paths on dots into nested sections.
	 */
	public boolean contains(String path){
		return values.containsKey(path);
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

	public long getLong(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	public void save(File file) throws IOException{
		Files.write(file.toPath(), new Yaml().dump(values).getBytes());
	}
}
