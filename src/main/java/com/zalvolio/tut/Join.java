/*
 * Sends a join notice only to the player who ran the command, after checking the MIGHTYCORE.test
 * permission and that the sender is a player.
 */
package com.zalvolio.tut;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Join implements CommandExecutor,Listener{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		  
                 if(!(sender.hasPermission("MIGHTYCORE.test"))) {
                        sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
                 return true;
                }
                 
                 // Returning false makes Bukkit also show the command's usage text, unlike the
                 // permission branch, which returns true.
                 if (!(sender instanceof Player)) {
                 sender.sendMessage("Your not useing this from a console. Right?");
                 return false;
                }

                Player player = (Player) sender;

                player.sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "YOU HAVE JOINED THE GAME!");		return true;
	}
	

}
