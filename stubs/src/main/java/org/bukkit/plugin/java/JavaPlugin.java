// Stands in for the Bukkit API's JavaPlugin: config.yml is read from the class path, and saveConfig saves nothing.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	
	private Map<String, Command> commands = new HashMap<>();
	private Config config = new Config();
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	/**
	 * Creates a command for any name, unlike Bukkit, which gives null for one not declared in
	 * plugin.yml.
	 */
	public Command getCommand(String name) {
		return commands.computeIfAbsent(name, n -> new Command());
	}
	
	public Config getConfig() {
		return config;
	}
	
	public void saveConfig() {
	}
	
	public static class Config {
		
		private Object values = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
		
		public Config options() {
			return this;
		}
		
		public void copyDefaults(boolean copyDefaults) {
		}
		
		public String getString(String path) {
			Object value = values;
			for(String key : path.split("\\.")) {
				value = ((Map<?, ?>) value).get(key);
			}
			return (String) value;
		}

	}

}
