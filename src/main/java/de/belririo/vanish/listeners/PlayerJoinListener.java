/*
 * Hides players who are already vanished from a joining player without vanish.see, reading the
 * vanished list owned by the main plugin class.
 */
package de.belririo.vanish.listeners;

import de.belririo.vanish.main.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	
    private Vanish vanish;

    /**
     * Construction alone registers this listener, with the plugin as its owner.
     */
    public PlayerJoinListener(Vanish vanish) {
        this.vanish = vanish;
        Bukkit.getPluginManager().registerEvents(this, vanish);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        if(!p.hasPermission("vanish.see")) {
            Bukkit.getOnlinePlayers().forEach(o -> {
                if(vanish.getVanishedPlayers().contains(o)) {
                    p.hidePlayer(o);
                }
            });
        }
    }

}
