// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class PlayerInteractAtEntityEvent extends Event {

	/**
	 * Bukkit's event also gives the clicked position, which this one lacks.
	 */
	private final Entity clicked;

	public PlayerInteractAtEntityEvent(Entity clicked) {
		this.clicked = clicked;
	}

	public Entity getRightClicked() {
		return clicked;
	}
}
