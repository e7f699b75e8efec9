// Stand-in for a Minecraft server (not a real one): loads the plug-in that plugin.yml names and drives it
// from typed lines, one a line (see README.md). It also serves as the Server, PluginManager and scheduler.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

	final PrintStream out;
	final ConsoleCommandSender console;
	final Map<String, Player> players = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final List<SimpleEntry<Long, Runnable>> tasks = new ArrayList<>();
	private final JavaPlugin plugin;
	private long tick;
	private int lastTaskId;

	public StandInServer(PrintStream out) throws Exception {
		this.out = out;
		console = out::println;
		Bukkit.server = this;
		String main = YamlConfiguration.loadConfiguration(getClass().getClassLoader().getResourceAsStream("plugin.yml")).getString("main");
		plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
	}

	/** Runs one typed line. */
	public void line(String line) {
		line = line.trim();
		String[] a = line.split(" +");
		Human p = a.length > 1 ? (Human) players.get(a[1].toLowerCase()) : null;
		switch (a[0]) {
		case "join":
			p = new Human(a[1], a.length > 2 && a[2].equals("op"));
			players.put(a[1].toLowerCase(), p);
			fire(new PlayerJoinEvent(p));
			break;
		case "cmd":
			dispatchCommand(p, line.split(" +", 3)[2]);
			break;
		case "sneak":
			// Called before the state toggles, so isSneaking still gives the old state.
			fire(new PlayerToggleSneakEvent(p));
			p.sneaking = !p.sneaking;
			break;
		case "move":
			p.velocityY = Double.parseDouble(a[2]);
			fire(new PlayerMoveEvent(p));
			break;
		case "click":
			InventoryClickEvent click = new InventoryClickEvent(p, p.open, Integer.parseInt(a[2]));
			fire(click);
			if (click.isCancelled()) {
				p.sendMessage("click cancelled");
			}
			break;
		case "wait":
			for (long end = tick + Long.parseLong(a[1]); tick < end;) {
				tick++;
				for (SimpleEntry<Long, Runnable> task : new ArrayList<>(tasks)) {
					if (task.getKey() <= tick && tasks.remove(task)) {
						task.getValue().run();
					}
				}
			}
			break;
		default:
			dispatchCommand(console, line);
		}
	}

	/**
	 * Calls each matching handler in registration order, even after one has cancelled the event,
	 * where Bukkit orders handlers by EventPriority and skips those with ignoreCancelled set on a
	 * cancelled event.
	 */
	private void fire(Object event) {
		for (Object[] h : handlers) {
			Method m = (Method) h[1];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(h[0], event);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, m });
			}
		}
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(new SimpleEntry<>(tick + delay, task));
		return ++lastTaskId;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] a = commandLine.split(" +");
		PluginCommand command = plugin.getCommand(a[0]);
		if (command == null) {
			// A command that plugin.yml does not declare, such as give, is only printed after
			// [server] and gives false, where Bukkit would run the server's own command.
			out.println("[server] " + commandLine);
			return false;
		}
		return command.execute(sender, a[0], Arrays.copyOfRange(a, 1, a.length));
	}

	static class Menu implements Inventory {

		final String name;
		final ItemStack[] items;

		Menu(int size, String name) {
			this.name = name;
			items = new ItemStack[size];
		}

		public String getName() {
			return name;
		}

		public void setItem(int slot, ItemStack item) {
			items[slot] = item;
		}
	}

	class Human implements Player {

		final String name;
		final boolean op;
		boolean sneaking;
		double velocityY;
		Inventory open = new Menu(36, "Inventory");

		Human(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		public boolean isSneaking() {
			return sneaking;
		}

		/** An op has every permission; others none. */
		public boolean hasPermission(String permission) {
			return op;
		}

		public Vector getVelocity() {
			return new Vector(velocityY);
		}

		public Location getLocation() {
			return new Location();
		}

		/**
		 * Only prints the sound's name and ignores location, volume and pitch, where Bukkit plays
		 * the sound to the player.
		 */
		public void playSound(Location location, Sound sound, float volume, float pitch) {
			sendMessage("sound " + sound);
		}

		public InventoryView openInventory(Inventory inventory) {
			open = inventory;
			sendMessage("opens " + inventory.getName());
			ItemStack[] items = ((Menu) inventory).items;
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null) {
					out.println("  " + i + ": " + items[i]);
				}
			}
			// Null, where Bukkit returns the view of the opened inventory.
			return null;
		}
	}
}
