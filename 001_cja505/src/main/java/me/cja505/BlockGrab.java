/*
 * Turns a block break into a direct pickup when the block's material name is in the BlocksToGrab
 * list: the break is cancelled, the block becomes air, and one item of that material goes into the
 * player's inventory. Whether creative players are handled depends on GrabsInCreative.
 */
package me.cja505;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/*
 * Plugin to grab blocks
 */


public class BlockGrab extends JavaPlugin implements Listener {

	FileConfiguration config = getConfig();
	
	@Override
	public void onEnable() {
		getConfig().addDefault("BlocksToGrab", java.util.Arrays.asList("GRASS_BLOCK"));
		registerConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	private void registerConfig() {
		// Copying defaults puts the default BlocksToGrab list into the live config when the user
		// file lacks that key.
		config.options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
		
	}
	
	@EventHandler // Cancels the event and places Block in inventory //
	public void onEvent(BlockBreakEvent e) {
		Player player = e.getPlayer();
		Block b = e.getBlock();
		for(String mats : getConfig().getStringList("BlocksToGrab")) {
			if (e.getBlock().getType().name().equals(mats)){
				// A missing GrabsInCreative key reads as false, so creative players end the
				// handler at the return below.
				if (getConfig().getBoolean("GrabsInCreative") == true) {
				if (player.getGameMode() == GameMode.CREATIVE) {
				ItemStack drops = new ItemStack(e.getBlock().getType());
				e.setCancelled(true);
				b.setType(Material.AIR);
				// addItem returns the stacks that did not fit, and each one is dropped at the
				// block.
				player.getInventory().addItem(drops).values().forEach(left -> b.getWorld().dropItemNaturally(b.getLocation(), left));
				}
				} else if (getConfig().getBoolean("GrabsInCreative") == false) {
					if (player.getGameMode() == GameMode.CREATIVE) {
						return;
				}
				}
				// Survival players are grabbed whatever the flag says, while adventure and
				// spectator players get a normal break.
				if (player.getGameMode() == GameMode.SURVIVAL){
					ItemStack drops = new ItemStack(e.getBlock().getType());
					e.setCancelled(true);
					b.setType(Material.AIR);
					player.getInventory().addItem(drops).values().forEach(left -> b.getWorld().dropItemNaturally(b.getLocation(), left));
				}
			}
		}
	}
	
}
