/*
 * Plugin entry point. On enable it logs a start line, binds each command name to its executor,
 * registers itself for the join and death handlers below, and saves the config with defaults
 * copied in. On disable it only logs a line.
 */
package com.zalvolio.tut;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Tut extends JavaPlugin implements Listener{
	
	//When a plugin starts
	@Override
public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = Logger.getLogger("Minecraft");
	     logger.info(pdfFile.getName() + " Has been enabled!");
	     logger.info(ChatColor.YELLOW + "Hooked into Bungeecord!");
         // getCommand returns null for a name missing from the plugin description, so each of
         // these names must be declared there or enabling fails with an exception.
         getCommand("Testcore").setExecutor(new TestCore());
         getCommand("SpawnRobot").setExecutor(new RoboRun());
         getCommand("StartGame").setExecutor(new StartGame());
         getCommand("Join").setExecutor(new Join());
         getCommand("SendNews").setExecutor(new SendNews());
         getCommand("SendTeamPvp").setExecutor(new SendTeamPvp());
         getCommand("Revert").setExecutor(new Revert());
         getCommand("FakeOP").setExecutor(new FakeOP());
         getCommand("FakeJOIN").setExecutor(new FakeJOIN());
         // Without this registration, neither handler below would ever be called.
         getServer().getPluginManager().registerEvents(this, this);
         
	        getConfig().options().copyDefaults(true); // This is so that if you make it with a config it fills what is needed if not there.
	        saveConfig();
     }
 @Override
 public void onDisable() {
   PluginDescriptionFile pdfFile = this.getDescription();
    Logger logger = Logger.getLogger("Minecraft");
    logger.info(pdfFile.getName() + " Has been disabled!");
 }
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
	
         Player player = e.getPlayer();
         // The greeting goes only to the joining player, not to the whole server.
         player.sendMessage(ChatColor.GREEN + "Welcome Back " + player.getName() + " To the ExampleNetwork!");
         
   	}
	@EventHandler
	public void death(PlayerDeathEvent e){
		// The dead entity is already a Player, so p is the victim. getKiller gives the killing
		// player, or null for deaths from other causes.
		Player p = e.getEntity().getPlayer();
 		Player k = e.getEntity().getKiller();
		 // With no killer the server's own death line stands.
		 if (k == null) {
		 	return;
		 }
		 // setDeathMessage replaces the server's own death line, which the server broadcasts.
		 e.setDeathMessage(ChatColor.BLUE + "Death> " + ChatColor.RESET + ChatColor.YELLOW + p.getName() + ChatColor.GRAY + " Has been " + "killed by " + k.getName() + " !");
        
	}
}
