/*
 * Handles a right-click on another player. A target in admin mode cannot be interacted with. If
 * the clicker is an admin, the item in hand picks the action: the sword kills, the cobweb toggles
 * freeze, the gold block runs verif and the chest opens the target's inventory.
 */
package me.jaltaria.mod.events;

import me.jaltaria.mod.Main;
import me.jaltaria.mod.utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class OnClick implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractAtEntityEvent e) {

		if (e.getRightClicked() instanceof Player) {

			Player pl = (Player) e.getRightClicked();
			Player p = e.getPlayer();

			PlayerUtils admin = new PlayerUtils(p);

			PlayerUtils vic = new PlayerUtils(pl);

			// Cancelling here does not return early, so an admin's tools still act on a target who
			// is also an admin.
			if (vic.isAdmin()) {
				e.setCancelled(true);
			}

			if (admin.isAdmin()) {

				if (p.getItemInHand().getType() == Material.DIAMOND_SWORD) {

					pl.setHealth(0.0D);
					p.sendMessage(Main.conf.getString("kill.playerwhokill"));
					pl.sendMessage(Main.conf.getString("kill.playerkilled"));

				} else if (p.getItemInHand().getType() == Material.WEB) {

					// The freeze flag toggles on each cobweb click. OnMove and OnCommand read it
					// to block movement and blacklisted commands.
					if (!vic.isFreeze()) {

						vic.addFreeze();

						p.sendMessage(Main.conf.getString("freeze.messagetopersonwhofreeze"));
						pl.sendMessage(Main.conf.getString("freeze.addfreeze"));

					} else {

						vic.removeFreeze();

						p.sendMessage(Main.conf.getString("freeze.messagetopersonwhoUnfreeze"));
						pl.sendMessage(Main.conf.getString("freeze.removefreeze"));

					}

				} else if (p.getItemInHand().getType() == Material.GOLD_BLOCK) {

					if (Main.conf.getBoolean("admin.verif") == true) {

						// The command is dispatched as the clicking player, so it runs as if they
						// had typed "/verif <target name>" and their own permissions apply.
						Bukkit.getServer().dispatchCommand(p, "verif " + pl.getName());

					}

				} else if (p.getItemInHand().getType() == Material.CHEST) {

					// The viewer sees the target's live player inventory, so changes made in it
					// apply to the target.
					p.openInventory(pl.getInventory());

				}

			}

		}

	}

}
