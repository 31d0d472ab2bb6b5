/*
 * Broadcasts the same robot-spawning warning to every online player for any sender, with no
 * permission check and no use of the arguments.
 */
package com.zalvolio.tut;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RoboRun  implements CommandExecutor { 

        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    // Both branches send the same line, so console and player runs behave alike and neither ever
    // triggers the usage text.
    if (!(sender instanceof Player)){
        Bukkit.broadcastMessage( ChatColor.BOLD + "" + ChatColor.DARK_RED + "Warning: " + ChatColor.RESET +  "" + ChatColor.RED + "The robot is spawning!");
        return true;
    }else {
    	Bukkit.broadcastMessage( ChatColor.BOLD + "" + ChatColor.DARK_RED + "Warning: " + ChatColor.RESET +  "" + ChatColor.RED + "The robot is spawning!");
    }
        return true;
    }
}
