/*
 * Broadcasts to every online user a yellow line saying the calling player joined the game. The
 * player's state and the server's state are left as they are.
 */
package com.zalvolio.tut;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Broadcasts a fake join line for the calling player. It needs MIGHTYCORE.FakeJOIN and a player sender.
 */
public class FakeJOIN implements CommandExecutor, Listener{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
		String[] args) {
			 if(!(sender.hasPermission("MIGHTYCORE.FakeJOIN"))) {
                sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
         return true;
        }
		 if (!(sender instanceof Player)) {
        	 	sender.sendMessage("Your not useing this from a console. Right?");
          // Returning false, unlike the refusal's true, makes the server also send the sender the
          // command's usage.
          return false;
        }
		Player player = (Player) sender;
		Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " joined the game");
		return true;
	}
}
