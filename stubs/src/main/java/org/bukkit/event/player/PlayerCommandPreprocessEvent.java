// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerCommandPreprocessEvent extends Event {

	/**
	 * Fixed here; Bukkit's has setMessage, so handlers can rewrite the command before it runs.
	 */
	private final String message;

	public PlayerCommandPreprocessEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
