// Stand-in for the Minecraft server and Bukkit's Server, written for this project; see README.md.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class Server {
	final File folder;
	final PrintStream out;
	final Map<String, Player> players = new HashMap<>();
	final Map<String, Command> commands = new HashMap<>();
	final List<JavaPlugin> plugins = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final World world = new World();
	public File loading;

	Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		run(new File("plugins"), System.out,
				new BufferedReader(new InputStreamReader(System.in)).lines().iterator(), args);
	}

	public static String run(File folder, String plugin, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		run(folder, new PrintStream(out, true), List.of(lines).iterator(), plugin);
		return out.toString();
	}

	static void run(File folder, PrintStream out, Iterator<String> lines, String... plugins) throws Exception {
		Server server = new Server(folder, out);
		for (String plugin : plugins) {
			server.load(plugin);
		}
		for (String line; lines.hasNext() && !(line = lines.next()).equals("stop");) {
			server.line(line);
		}
		server.plugins.forEach(JavaPlugin::onDisable);
	}

	@SuppressWarnings("unchecked")
	void load(String path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		out.println("Enabling " + yml.get("name") + " v" + yml.get("version"));
		loading = new File(folder, (String) yml.get("name"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Map<String, String>>) yml.getOrDefault("commands", Map.of())).forEach((name, command) ->
				commands.put(name.toLowerCase(), new Command(name, command == null ? null : command.get("usage"), plugin)));
		plugins.add(plugin);
		// Each plugin is enabled as soon as it loads; Bukkit first loads every plugin and then
		// enables them.
		plugin.onEnable();
	}

	Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, new Location(world)));
	}

	void line(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		Player player = words[0].equals("tick") ? null : player(words[1].startsWith("/") ? words[0] : words[1]);
		switch (words[0]) {
		case "perm" -> player.permissions.add(words[2]);
		case "mode" -> player.gameMode = GameMode.valueOf(words[2]);
		// Scheduled tasks run only when a tick line advances time; nothing ticks on its own,
		// unlike a real server, which runs about 20 ticks a second.
		case "tick" -> scheduler.tick(Long.parseLong(words[1]));
		case "inv" -> show(player.getInventory());
		case "hold" -> {
			ItemStack item = new ItemStack(Material.valueOf(words[2]));
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(words.length > 3 ? line.split(" ", 4)[3] : null);
			item.setItemMeta(meta);
			player.getInventory().setItem(0, item);
		}
		case "break" -> {
			Block block = new Block(Material.valueOf(words[2]));
			block.location = player.getLocation();
			Event event = new BlockBreakEvent(player, block);
			pluginManager.callEvent(event);
			if (event.isCancelled()) {
				out.println("Cancelled: the block is " + block.getType() + " and dropped nothing");
			} else {
				out.println("The block broke and dropped 1 " + block.getType());
				block.setType(Material.AIR);
			}
		}
		case "click" -> {
			int slot = Integer.parseInt(words[2]);
			ItemStack item = player.open.getItem(slot);
			Event event = new InventoryClickEvent(player.open, item);
			pluginManager.callEvent(event);
			if (event.isCancelled()) {
				out.println("Cancelled: the item stays");
			} else if (item != null) {
				player.open.setItem(slot, null);
				player.getInventory().addItem(item);
				print(player.getName() + " took " + item);
			}
		}
		case "close" -> {
			pluginManager.callEvent(new InventoryCloseEvent());
			player.open = null;
		}
		default -> {
			String label = words[1].substring(1);
			CommandSender sender = words[0].equals("console") ? new CommandSender("CONSOLE") : player;
			Command command = commands.get(label.toLowerCase());
			if (command == null) {
				out.println("Unknown command: " + label);
			} else if (!command.plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
				// The usage text is sent as it stands, even when null; Bukkit puts the label in
				// place of <command> and sends nothing when the usage is empty.
				sender.sendMessage(command.usage);
			}
		}
		}
		world.spawned.forEach(entity -> print("Spawned " + entity));
		world.spawned.clear();
	}

	public void print(String text) {
		out.println(text.replaceAll("\u00a7.", ""));
	}

	public void show(Inventory inventory) {
		ItemStack[] items = inventory.getContents();
		print("Inventory " + inventory.getTitle() + " (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				print("  " + slot + ": " + items[slot]);
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
