/*
 * Runs /admin, which toggles a player's staff mode. Entering the mode sets the admin flag in
 * PlayerUtils and hides the player from others online. Leaving it shows the player again and
 * clears the flag. Other listeners check that flag to restrict what admins can do.
 */
package me.jaltaria.mod.commands;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			// Only the label "admin" is handled. Any other alias falls through to return false.
			if (label.equalsIgnoreCase("admin")) {

				if (p.hasPermission("moderation.admin")) {

					PlayerUtils admin = new PlayerUtils(p);

					// An admin flag that is already set means the player is leaving staff mode.
					// The player is shown to everyone before the flag is cleared.
					if (admin.isAdmin()) {

						 for (Player pl : Bukkit.getOnlinePlayers()) {
						 pl.showPlayer(p);

						 }

						admin.removeAdmin();

						p.sendMessage(Main.prefix + Main.conf.getString("admin.quitadmin"));
						return true;

					} else {

						admin.addAdmin();

						for (Player pl : Bukkit.getOnlinePlayers()) {

							// When seeoveradmin is true and the admin holds moderation.seeadmin,
							// the admin is also made to see each online player.
							if (Main.conf.getBoolean("seeoveradmin")) {

								if (!pl.hasPermission("moderation.seeadmin")) {

									pl.hidePlayer(p);

								} else {

									pl.hidePlayer(p);

								}

								if (p.hasPermission("moderation.seeadmin") && admin.isAdmin()) {

									p.showPlayer(pl);

								}

							} else {

								pl.hidePlayer(p);

							}

						}

						p.sendMessage(Main.prefix + Main.conf.getString("admin.onadmin"));
						return true;
					}

				} else {

					p.sendMessage(Main.conf.getString("nopermission"));

				}

			}

		}

		// Reached from the console, for other labels and after the no-permission message.
		// Returning false makes Bukkit also print the command's usage.
		return false;
	}
}
