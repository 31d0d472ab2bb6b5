/*
 * Lets a sender holding MIGHTYCORE.sendnews broadcast a fixed anti-hacking tip to everyone. The
 * same node gates SendTeamPvp, so anyone allowed one command can run both.
 */
package com.zalvolio.tut;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class SendNews implements CommandExecutor, Listener{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
		String[] args) {
			 if(!(sender.hasPermission("MIGHTYCORE.sendnews"))) {
                sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
         return true;
        }
		 // A non-player sender gets this reply and, because of the false return, the command's
		 // usage text, and nothing is broadcast.
		 if (!(sender instanceof Player)) {
        	 	sender.sendMessage("Your not useing this from a console. Right?");
          return false;
        }
		Bukkit.broadcastMessage(ChatColor.RED + "TIP>" + ChatColor.RESET + ChatColor.GRAY +" Dont Hack To Avoid Punishments!");
		return true;
	}
}
