/*
 * Cancels every movement of a frozen player and shows them the freeze message on the action bar.
 */
package me.jaltaria.mod.events;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.Titles;
import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class OnMove implements Listener {

	@EventHandler
	public void onMoove(PlayerMoveEvent e) {

		Player p = e.getPlayer();

		PlayerUtils admin = new PlayerUtils(p);

		if (admin.isFreeze()) {

			e.setCancelled(true);

			// Sent on each blocked move, so the action bar message keeps refreshing while the
			// player tries to move.
			Titles.sendActionBar(p, Main.conf.getString("freeze.whenisfreeze"));

		}

	}

}
