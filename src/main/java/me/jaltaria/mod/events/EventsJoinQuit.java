/*
 * Keeps admins hidden from players who join, and ends admin mode when an admin disconnects. The
 * quitting admin is made visible to everyone and the flag is cleared, so they come back as a
 * normal player.
 */
package me.jaltaria.mod.events;

import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventsJoinQuit implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		// Each online player whose admin flag is set is hidden from the newcomer only.
		for (Player pl : Bukkit.getOnlinePlayers()) {

			PlayerUtils admin = new PlayerUtils(pl);

			if (admin.isAdmin()) {

				e.getPlayer().hidePlayer(pl);

			}

		}

	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {

		Player p = e.getPlayer();

		PlayerUtils admin = new PlayerUtils(p);

		if (admin.isAdmin()) {

			for (Player pl : Bukkit.getOnlinePlayers()) {
				pl.showPlayer(p);
			}

			// Visibility is restored before the flag is removed, while the admin still counts as
			// one.
			admin.removeAdmin();

		}

	}

}
