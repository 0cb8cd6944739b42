package me.jaltaria.mod.utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ListUtils {

	public static ArrayList<Player> admins = new ArrayList<Player>();
	/**
	 * Maps the watching player to the watched one, who is also added to watched.
	 */
	public static HashMap<Player, Player> spect = new HashMap<Player, Player>();
	public static HashMap<Player, GameMode> gamemode = new HashMap<Player, GameMode>();
	public static HashMap<Player, Location> loc = new HashMap<Player, Location>();
	public static ArrayList<Player> watched = new ArrayList<Player>();
	public static ArrayList<Player> freeze = new ArrayList<Player>();
}
