/*
 * Mutes chat when Main.tchatactive is false, except for players holding moderation.bypasstchat,
 * and tells each blocked sender why.
 */
package me.jaltaria.mod.events;

import me.jaltaria.mod.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class OnTchat implements Listener {

	@EventHandler
	public void onTchat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();

		// The event is asynchronous, so this reads the shared static flag off the main server
		// thread.
		if (Main.tchatactive == false && !p.hasPermission("moderation.bypasstchat")) {

			e.setCancelled(true);

			p.sendMessage(Main.conf.getString("tchat.messagetoplayerwhotrytalking"));

		}

	}

}
