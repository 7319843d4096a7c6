// Stands in for the Bukkit API's Player: prints what it is sent and whom it stops or starts seeing.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private String name;
	private List<String> permissions;
	private Set<Player> hidden = new HashSet<>();
	
	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Checks only the names given to the constructor, unlike Bukkit, where ops and permission
	 * defaults also count.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
	
	public void hidePlayer(Player other) {
		if(other != this && hidden.add(other)) {
			System.out.println(name + " can't see " + other.name);
		}
	}
	
	public void showPlayer(Player other) {
		if(hidden.remove(other)) {
			System.out.println(name + " sees " + other.name);
		}
	}
	
	public boolean canSee(Player other) {
		return !hidden.contains(other);
	}

}
