package me.jaltaria.mod.events;

import java.util.ArrayList;
import java.util.Random;

import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractWithPlayer implements Listener {

	@EventHandler
	public void interact(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		PlayerUtils admin = new PlayerUtils(p);

		if (admin.isAdmin()) {

			// With an emerald in hand, any interaction teleports the staff member to a random
			// online player other than them. Players flagged as both spec and admin are left out.
			if (p.getItemInHand().getType() == Material.EMERALD) {

				ArrayList<Player> list = new ArrayList<>();

				for (Player pl : Bukkit.getOnlinePlayers()) {

					PlayerUtils vic = new PlayerUtils(pl);

					if (vic.isSpec() && vic.isAdmin() || pl == p) {

					} else {
						list.add(pl);

					}

				}

				if (list.isEmpty()) {
					return;
				}

				int random = new Random().nextInt(list.size());

				p.teleport(list.get(random));

				return;

			}

		}

	}

}
