// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.command;

public class Command {
	private final String usage;

	/** The usage is the one from plugin.yml, or else / and the name. */
	protected Command(String name, String usage) {
		this.usage = usage == null ? "/" + name : usage;
	}

	public String getUsage() {
		return usage;
	}
}
