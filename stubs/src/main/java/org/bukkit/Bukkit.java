// Stands in for the Bukkit API's Bukkit and, in main, for the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	private static List<Player> onlinePlayers = new ArrayList<>();
	private static PluginManager pluginManager = new PluginManager();
	
	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if(words[0].equals("join")) {
				Player player = new Player(words[1], rest);
				onlinePlayers.add(player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			for(Player player : onlinePlayers) {
				if(player.getName().equals(words[0])) {
					plugin.getCommand(words[1]).execute(player, words[1], rest);
				}
			}
		}
	}
	
	public static class PluginManager {
		
		private List<Listener> listeners = new ArrayList<>();
		
		/**
		 * The plugin argument is ignored here, whereas Bukkit rejects a plugin that is not
		 * enabled.
		 */
		public void registerEvents(Listener listener, Object plugin) {
			listeners.add(listener);
		}
		
		/**
		 * Runs handlers in registration order, unlike Bukkit, which orders them by priority.
		 */
		public void callEvent(Object event) throws Exception {
			for(Listener listener : listeners) {
				for(Method method : listener.getClass().getMethods()) {
					if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		}

	}

}
