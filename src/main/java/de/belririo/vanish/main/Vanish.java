/*
 * On enable, creates the empty vanished list, saves the config with defaults, and reads the
 * colored prefix. It then builds the command and join listener, which register themselves and
 * share the list and prefix through the getters.
 */
package de.belririo.vanish.main;

import commands.VanishCommand;

import de.belririo.vanish.listeners.PlayerJoinListener;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Vanish extends JavaPlugin {
	
	private String prefix;
	
    private static Vanish instance;
    
    private ArrayList<Player> vanishedPlayers;

    @Override
    public void onEnable() {
        instance = this;
        vanishedPlayers = new ArrayList<>();

        getConfig().options().copyDefaults(true);
        saveConfig();
        prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));

        // The command reads its messages in its constructor, so it is built only after the config
        // defaults are in place.
        new VanishCommand(this);
        new PlayerJoinListener(this);
    }

    @Override
    public void onDisable() {

    }

    public static Vanish getInstance() {
        return instance;
    }

    public String getPrefix() {
        return prefix;
    }

    public ArrayList<Player> getVanishedPlayers() {
        return vanishedPlayers;
    }
}
