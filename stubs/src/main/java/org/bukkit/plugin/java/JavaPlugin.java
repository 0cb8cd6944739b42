// Minecraft server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File dataFolder;
	private Configuration config;

	/** Called by the stand-in server. */
	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** The data folder's config.yml, with the jar's config.yml as defaults. */
	@Override
	public Configuration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			try (InputStream jar = getClass().getResourceAsStream("/config.yml");
					InputStream data = file.exists() ? new FileInputStream(file) : null) {
				// A malformed file throws here; Bukkit logs it and keeps an empty config.
				config = new Configuration(data, new Configuration(jar, null));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream jar = getClass().getResourceAsStream("/config.yml")) {
			if (!file.exists()) {
				Files.createDirectories(dataFolder.toPath());
				Files.copy(jar, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PluginCommand getCommand(String name) {
		// Returns commands of any plugin; Bukkit's gives null for another plugin's command.
		return Bukkit.getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
