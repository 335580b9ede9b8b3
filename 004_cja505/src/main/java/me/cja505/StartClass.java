/*
 * Gives players with trash.use an empty six-row chest view titled TRASH, which the code keeps no
 * reference to; non-player senders are refused.
 */
package me.cja505;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class StartClass extends JavaPlugin{
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can do that!");
			return true;
		}
		Player p = (Player) sender;		
		if(cmd.getName().equalsIgnoreCase("Trash")){
			if(p.hasPermission("trash.use")){				
				p.sendMessage(ChatColor.RED + "All this will be deleted");				
				// A null holder ties the inventory to no block or entity; chest sizes must be
				// multiples of nine.
				Inventory trash = Bukkit.createInventory(null, 54, ChatColor.RED + "TRASH");
				p.openInventory(trash);
			}
			else{
				p.sendMessage(ChatColor.DARK_RED + "No Permission!");
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage message.
		return true;
	}
	
	
	
	
	

}
