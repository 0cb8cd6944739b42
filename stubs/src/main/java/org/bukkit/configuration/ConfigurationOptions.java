// Minecraft server API stand-in.
package org.bukkit.configuration;

public class ConfigurationOptions {

	/**
	 * Only stored here; in Bukkit, true makes saving write the defaults into the file.
	 */
	private boolean copyDefaults;

	public ConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
