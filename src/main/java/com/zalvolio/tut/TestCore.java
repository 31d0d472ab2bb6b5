/*
 * Replies to the player who runs the command with two fixed lines naming the plugin and its build,
 * after the same MIGHTYCORE.test check that Join uses.
 */
package com.zalvolio.tut;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class TestCore implements CommandExecutor,Listener{
	


	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		
                 if(!(sender.hasPermission("MIGHTYCORE.test"))) {
                        sender.sendMessage(ChatColor.RED + "You are not a admin of the server!");
                 return true;
                }
                 
                 // The permission check runs first, so a console without the node sees the admin
                 // refusal. A permitted non-player reaches this reply and, through the false
                 // return, the usage text.
                 if (!(sender instanceof Player)) {
                 sender.sendMessage("Your not useing this from a console. Right?");
                 return false;
                }

                Player player = (Player) sender;

		player.sendMessage(ChatColor.BLUE +  "You are useing MightyCore 1.0 (MC Version 1.10.2 Coded By ExampleDev!)!");
		player.sendMessage(ChatColor.YELLOW +  "Hooked into Bungeecord by md_5!");
		return true;
	}
	

}
