// Minecraft server API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** Every event here is fired by a player and can be cancelled. */
public abstract class Event {

	private Player player;
	private boolean cancelled;

	/** Called by the stand-in server. */
	public void setPlayer(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
