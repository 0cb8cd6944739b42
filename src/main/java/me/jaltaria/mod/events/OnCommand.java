package me.jaltaria.mod.events;

import java.util.ArrayList;
import java.util.List;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class OnCommand implements Listener {

	public static ArrayList<String> bcmd = new ArrayList<String>();

	/**
	 * HIGHEST priority lets this decide after lower-priority listeners. The command's name must
	 * equal an entry ignoring case: "/spawn" and "/spawn 1" match "spawn".
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCommand(PlayerCommandPreprocessEvent e) {

		Player p = e.getPlayer();

		String command = e.getMessage().substring(1).split(" ")[0];

		List<String> blacklist = Main.conf.getStringList("blacklistcmd");

		PlayerUtils isfreeze = new PlayerUtils(p);

		if (isfreeze.isFreeze()) {

			for (String blacklisted : blacklist) {

				if (command.equalsIgnoreCase(blacklisted)) {
					e.setCancelled(true);
					p.sendMessage(Main.conf.getString("freeze.blacklistcmd"));

				}

			}

		}

	}

}
