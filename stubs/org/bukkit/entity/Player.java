// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private Player killer;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String message) {
		// Messages are printed to standard output, and permissions are only the nodes given at
		// join, with no operator or default grants.
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
