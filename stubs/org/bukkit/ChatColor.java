// Stand-in for the Bukkit server API, not the real server.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), BLUE('9'), YELLOW('e'), GRAY('7'), DARK_GREEN('2'), BOLD('l'), ITALIC('o'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
