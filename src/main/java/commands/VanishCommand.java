/*
 * Toggles whether a player is vanished when they run the v command. Only players with vanish.use
 * may toggle. Entering adds them to the plugin's shared vanished list and hides them from online
 * players lacking vanish.see. Exiting removes them and shows them to every online player.
 */
package commands;

import de.belririo.vanish.main.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {
	
	private Vanish vanish;
	private String noPerms;
	private String vanishEntered;
	private String vanishExited;
	
	/**
	 * Messages are read and &-color-translated once here, so they reflect the config as it was
	 * when this command was built.
	 */
	public VanishCommand(Vanish vanish) {
		this.vanish = vanish;
		vanish.getCommand("v").setExecutor(this);
		noPerms = ChatColor.translateAlternateColorCodes('&', vanish.getConfig().getString("noPermissions"));
		vanishEntered = ChatColor.translateAlternateColorCodes('&', vanish.getConfig().getString("vanish.entered"));
		vanishExited = ChatColor.translateAlternateColorCodes('&', vanish.getConfig().getString("vanish.exited"));
	}

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if(commandSender instanceof Player) {
			Player p = (Player) commandSender;
			
			if(!p.hasPermission("vanish.use")) {
				p.sendMessage(vanish.getPrefix() + noPerms);
				return true;
			}
			
			if(vanish.getVanishedPlayers().contains(p)) {
				vanish.getVanishedPlayers().remove(p);
				Bukkit.getOnlinePlayers().forEach(o -> o.showPlayer(p));
				p.sendMessage(vanish.getPrefix() + vanishExited);
			} else {
				vanish.getVanishedPlayers().add(p);
				Bukkit.getOnlinePlayers().forEach(o -> {
					// Players holding vanish.see keep seeing the vanished player.
					if(!o.hasPermission("vanish.see")) {
						o.hidePlayer(p);
					}
				});	
				p.sendMessage(vanish.getPrefix() + vanishEntered);
			}
			
		}
		
		// Non-player senders such as the console get no reply; returning true keeps Bukkit from
		// printing the usage message.
		return true;
	}

}
