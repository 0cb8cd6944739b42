/*
 * Wraps one player and edits the static ListUtils collections for admin mode, freezing and
 * spectating. addAdmin stores inventory, location and game mode before switching to creative;
 * removeAdmin restores them, so it must follow addAdmin.
 */
package me.jaltaria.mod.utils;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class PlayerUtils {
	
	Player player;
	public PlayerUtils(Player player) {
		this.player = player;
	}
	public boolean isAdmin() {
		if(ListUtils.admins.contains(player)) {
			return true;
		}
		return false;
	}
	public void addAdmin() {
		InventoryUtils.saveInventory(player);
		ListUtils.admins.add(player);
		ListUtils.loc.put(player, player.getLocation());
		ListUtils.gamemode.put(player, player.getGameMode());
		player.setGameMode(GameMode.CREATIVE);
	}
	public void removeAdmin() {
		ListUtils.admins.remove(player);
		InventoryUtils.loadInventory(player);
		player.teleport(ListUtils.loc.get(player));
		player.setGameMode(ListUtils.gamemode.get(player));
	}

	/**
	 * spect maps watcher to target, so this returns whom this player watches, while getPlayerSpec
	 * returns who watches this player.
	 */
	public Player getModeratorSpec() {
		return ListUtils.spect.get(player);
	}
	public void addFreeze() {
		ListUtils.freeze.add(player);
	}
	public void removeFreeze() {
		ListUtils.freeze.remove(player);
	}
	public boolean isFreeze() {
		if(ListUtils.freeze.contains(player)) {
			return true;
		}
		return false;
	}
	public boolean isSpec() {
		if(ListUtils.watched.contains(player)) {
			return true;
		}
		return false;
	}
	public void setPlayerSpec(Player spec) {
		ListUtils.spect.put(player, spec);
		ListUtils.watched.add(spec);
	}
	public Player getPlayerSpec() {
		Player res = null;
		// Reverse lookup by reference; with several watchers the last one iterated wins, and null
		// means none.
		for(Player s : ListUtils.spect.keySet()) {
			if(ListUtils.spect.get(s) == player) {
				res = s;
			}
		}
		return res;
	}
}
