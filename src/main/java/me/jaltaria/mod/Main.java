/*
 * Entry point of the plugin: on enable it registers every listener, writes a config file on first
 * run, binds the two commands and publishes shared state in static fields. The listeners and
 * commands read Main.conf, Main.prefix and Main.tchatactive directly instead of getting them
 * passed in.
 */
package me.jaltaria.mod;

import java.io.File;

import me.jaltaria.mod.commands.AdminCommand;
import me.jaltaria.mod.commands.TchatManager;
import me.jaltaria.mod.events.EventsBlock;
import me.jaltaria.mod.events.EventsDrops;
import me.jaltaria.mod.events.EventsJoinQuit;
import me.jaltaria.mod.events.InteractWithPlayer;
import me.jaltaria.mod.events.OnClick;
import me.jaltaria.mod.events.OnCommand;
import me.jaltaria.mod.events.OnMove;
import me.jaltaria.mod.events.OnTchat;
import me.jaltaria.mod.events.TchatManagerGUI;

import org.bukkit.Bukkit;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Configuration conf;

	public static boolean tchatactive;

	public static String prefix;

	public void onEnable() {

		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new EventsBlock(), this);
		pm.registerEvents(new EventsDrops(), this);
		pm.registerEvents(new EventsJoinQuit(), this);
		pm.registerEvents(new InteractWithPlayer(), this);
		pm.registerEvents(new OnClick(), this);
		pm.registerEvents(new OnCommand(), this);
		pm.registerEvents(new OnMove(), this);
		pm.registerEvents(new OnTchat(), this);
		pm.registerEvents(new TchatManagerGUI(), this);

		// The check looks for config.yml on disk rather than in memory, so defaults are written
		// only on the first run.
		File config = new File(this.getDataFolder(), "config.yml");

		try {
			if (!config.exists()) {
				getConfig().options().copyDefaults(true);
				getConfig().set("Option.active", true);
				saveDefaultConfig();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Both commands must be declared in plugin.yml, or getCommand returns null and enabling
		// fails here.
		getCommand("admin").setExecutor(new AdminCommand());
		getCommand("tchatmanager").setExecutor(new TchatManager());

		// Main.conf is assigned only at this point. Any handler that reads it needs this line to
		// have run first.
		conf = Bukkit.getPluginManager().getPlugin("moderation").getConfig();

		// Chat starts out allowed after every enable. OnTchat cancels messages while this is
		// false.
		tchatactive = true;

		// The prefix is read once, so later edits to the config do not change it until the plugin
		// is enabled again.
		prefix = conf.getString("prefix");

	}

	public void onDisable() {

		saveDefaultConfig();

	}

}
