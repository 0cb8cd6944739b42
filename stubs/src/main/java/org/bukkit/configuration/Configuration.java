// Minecraft server API stand-in.
package org.bukkit.configuration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** YAML as nested maps, read by dotted paths; a missing value is read from the defaults. */
public class Configuration {

	private final Map<String, Object> root;
	private final Configuration defaults;
	private final ConfigurationOptions options = new ConfigurationOptions();

	public Configuration(InputStream yaml, Configuration defaults) {
		Map<String, Object> map = yaml == null ? null : new Yaml().load(yaml);
		root = map == null ? new LinkedHashMap<>() : map;
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values) {
			values.forEach(value -> list.add(String.valueOf(value)));
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		// Here null is stored and a non-map value on the path throws, while Bukkit removes the key
		// for null and replaces a non-section with a new section.
		Map<String, Object> node = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		node.put(keys[keys.length - 1], value);
	}

	public ConfigurationOptions options() {
		return options;
	}
}
