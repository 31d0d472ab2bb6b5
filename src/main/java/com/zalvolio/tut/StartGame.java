/*
 * Announces to every online player that the sender is now a robot, followed by a fixed slogan, if
 * the sender holds MIGHTYCORE.StartGame. Unlike the sibling commands, it does not turn away
 * non-player senders.
 */
package com.zalvolio.tut;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class StartGame implements CommandExecutor,Listener{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		  
                 if(!(sender.hasPermission("MIGHTYCORE.StartGame"))) {
                        sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
                 return true;
                }
                 
                 // The console branch names the sender through getName, so a console run announces
                 // the console's own name. Both branches send the same two lines and return true.
                 if (!(sender instanceof Player)) {
                 Bukkit.broadcastMessage(ChatColor.RED + sender.getName() + " IS NOW A ROBOT!");
                 Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "As time comes tech rises!");
                 return true;
                }

                Player player = (Player) sender;

                Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " IS NOW A ROBOT!");
                Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "As time comes tech rises!");
		return true;
	}

}
