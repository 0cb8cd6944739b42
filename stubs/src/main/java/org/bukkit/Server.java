// Stand-in for the Minecraft server: it loads one plugin, then reads one player action a line from
// its console and fires what a server would, printing what comes back.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PrintStream out;
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	/** Everyone who joined: one who quits keeps their state. */
	private final Map<String, Player> players = new HashMap<>();
	final Collection<Player> online = new LinkedHashSet<>();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Runs the plugin jar given, with its data under ./plugins, on the actions typed. */
	public static void main(String[] args) throws Exception {
		URLClassLoader jar = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		new Server(System.out).run(jar, new File("plugins"), new InputStreamReader(System.in));
	}

	/** Enables the plugin of the loader's plugin.yml, runs the actions up to stop, then disables it. */
	public void run(ClassLoader loader, File pluginsFolder, Reader actions) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) command, new PluginCommand());
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, name));
		pluginManager.addPlugin(name, plugin);
		plugin.onEnable();
		print(name + " enabled");
		BufferedReader in = new BufferedReader(actions);
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			try {
				act(line.trim().split(" +", 3));
			} catch (RuntimeException e) {
				print("error: " + e);
			}
		}
		plugin.onDisable();
	}

	private void act(String[] words) {
		Player player = words.length > 1 ? players.get(words[1]) : null;
		String rest = words.length > 2 ? words[2] : "";
		switch (words[0]) {
		case "join" -> {
			player = players.computeIfAbsent(words[1], Player::new);
			online.add(player);
			// Join and quit also go through fire, so a handler could cancel them here, while
			// Bukkit's join and quit events cannot be cancelled.
			fire(new PlayerJoinEvent(), player);
		}
		case "quit" -> {
			fire(new PlayerQuitEvent(), player);
			online.remove(player);
		}
		case "perm" -> player.addPermission(rest);
		case "type" -> type(player, rest);
		case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(rest)));
		case "slot" -> player.setHeldSlot(Integer.parseInt(rest));
		case "interact" -> fire(new PlayerInteractEvent(), player);
		case "click" -> fire(new PlayerInteractAtEntityEvent(players.get(rest)), player);
		case "move" -> {
			double[] xyz = Arrays.stream(rest.split(" ")).mapToDouble(Double::parseDouble).toArray();
			if (!fire(new PlayerMoveEvent(), player)) {
				player.teleport(new Location(xyz[0], xyz[1], xyz[2]));
			}
		}
		case "place" -> fire(new BlockPlaceEvent(), player);
		case "break" -> fire(new BlockBreakEvent(), player);
		case "drop" -> {
			if (!fire(new PlayerDropItemEvent(), player)) {
				player.getInventory().setItem(player.getHeldSlot(), null);
			}
		}
		case "pickup" -> {
			if (!fire(new PlayerPickupItemEvent(), player)) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(rest)));
			}
		}
		case "inv" -> {
			Inventory inventory = player.getOpenInventory();
			int slot = Integer.parseInt(rest);
			ItemStack item = inventory.getItem(slot);
			if (!fire(new InventoryClickEvent(inventory, item), player) && item != null) {
				inventory.setItem(slot, null);
				player.getInventory().addItem(item);
				print(player.getName() + " takes " + item);
			}
		}
		case "look" -> print(player.toString());
		default -> print("unknown action: " + words[0]);
		}
	}

	private void type(Player player, String line) {
		if (line.startsWith("/")) {
			if (!fire(new PlayerCommandPreprocessEvent(line), player)) {
				dispatchCommand(player, line.substring(1));
			}
		} else if (!fire(new AsyncPlayerChatEvent(line), player)) {
			// Sent to every online player as "<name> text"; Bukkit formats it with the event's
			// format, sends it only to the event's recipients and logs it to the console.
			broadcastMessage("<" + player.getName() + "> " + line);
		}
	}

	private boolean fire(Event event, Player player) {
		event.setPlayer(player);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print("cancelled: " + event.getClass().getSimpleName() + " (" + player.getName() + ")");
		}
		return event.isCancelled();
	}

	public void print(String line) {
		out.println(line);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public int broadcastMessage(String message) {
		// Only online players receive it here; Bukkit's also shows it on the console.
		online.forEach(player -> player.sendMessage(message));
		return online.size();
	}
}
