package com.zalvolio.tut;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * This uses the same MIGHTYCORE.sendnews node as SendNews and SendTeamPvp.
 */
public class Revert implements CommandExecutor, Listener{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
		String[] args) {
			 if(!(sender.hasPermission("MIGHTYCORE.sendnews"))) {
                sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
         return true;
        }
		 // Every sender broadcasts the revert notice; a non-player sender first gets the
		 // console reply.
		 if (!(sender instanceof Player)) {
        	 	sender.sendMessage("Your not useing this from a console. Right?");
          	Bukkit.broadcastMessage(ChatColor.RED + "[News] " + ChatColor.RESET + ChatColor.GRAY +"We just had to revert  to old spawn because a greifer!");
          	return true;
        }
	Bukkit.broadcastMessage(ChatColor.RED + "[News] " + ChatColor.RESET + ChatColor.GRAY +"We just had to revert  to old spawn because a greifer!");
	return true;
	}
}
