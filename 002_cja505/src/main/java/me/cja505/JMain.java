/*
 * Lets players with a spawn permission summon a named, heavily slowed villager where they stand. A
 * cooldown list shared by the handler and a delayed scheduler task blocks repeat use until that
 * task removes the player.
 */
package me.cja505;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class JMain extends JavaPlugin {

	public void onEnable(){
		this.getLogger().info("Ashvale's SkyShop Enabled");
	}
	public void onDisable(){
		this.getLogger().warning("Ashvale's SkyShop Disabled");
	}
	/**
	 * Membership here blocks further spawns until the scheduled task removes the player.
	 */
	ArrayList<Player> cooldown = new ArrayList<Player>();
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can do that!");
			return true;
		}
		Player player = (Player) sender;
		if(player.hasPermission("skyshop.spawnshop")) {
			if(cmd.getName().equalsIgnoreCase("Skyshop")) {
				// Checked before spawning, so a listed player gets only the warning.
				if(cooldown.contains(player)) {
				player.sendMessage(ChatColor.RED + "That Command is on Cool Down!");
				return true;
				}	
				Villager vil = player.getLocation().getWorld().spawn(player.getLocation(), Villager.class);
				vil.setCustomName(ChatColor.GREEN + "SkyBlock Shop");
				vil.setCustomNameVisible(true);
				vil.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 127));
				
			}
			// Players with the bypass permission are never listed, so they can spawn repeatedly.
			if(!player.hasPermission("skyshop.bypass")) {
			cooldown.add(player);
			}
			// Lift the cooldown once the delay has passed
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {

	            // The delay is in server ticks, so 220220 ticks at 20 per second is about three
	            // hours.
	            public void run() {
	            	cooldown.remove(player);
	            }
	        }, 220220L);
return true;
		}
		// Reached only when the player lacks the spawn permission.
		player.sendMessage(ChatColor.RED + "You Dont Have permission");
return true;
 
}
}
