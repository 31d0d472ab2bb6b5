/*
 * Broadcasts a fixed TeamPvP match line to every online player when a player holding
 * MIGHTYCORE.sendnews runs the command. The arguments are ignored, so the line never changes.
 */
package com.zalvolio.tut;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class SendTeamPvp implements CommandExecutor,Listener{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
		String[] args) {
			 if(!(sender.hasPermission("MIGHTYCORE.sendnews"))) {
                sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
         return true;
        }
		 // Non-player senders stop here with a reply and a false return, which makes Bukkit also
		 // print the usage text.
		 if (!(sender instanceof Player)) {
        	 	sender.sendMessage("Your not useing this from a console. Right?");
          return false;
        }
		Bukkit.broadcastMessage(ChatColor.BLUE + "TeamPvP (Beta By ExampleDev):" + ChatColor.RESET + ChatColor.DARK_GREEN + " SamplePlayer vs. ExampleDev");
		return true;
	}
	
}
