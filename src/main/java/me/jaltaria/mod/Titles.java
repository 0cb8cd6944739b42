package me.jaltaria.mod;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class Titles {

	/**
	 * Shows the message on the player's action bar, the line above the hotbar.
	 */
	public static void sendActionBar(Player p, String message) {

		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));

	}

}
