package me.cja505;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Mclass extends JavaPlugin implements Listener{
	
	/**
	 * One shared 54-slot inventory holds every submitted application for all viewers; its contents
	 * are written to Applications.yml.
	 */
	public static Inventory AppInv = Bukkit.createInventory(null,54,ChatColor.RED + "Applications");
	public HashMap<String,ItemStack []> AppsInv = new HashMap<String,ItemStack []> ();
	FileConfiguration config = this.getConfig();
	public HashMap<String,Long> Bookcooldowns = new HashMap <String,Long> ();
	public HashMap<String,Long> Donecooldowns = new HashMap <String,Long> ();
	ArrayList <Player> cooldown = new ArrayList <Player> ();
	
	@Override
    public void onEnable(){
		//Registers events for Listener
		Bukkit.getServer().getPluginManager().registerEvents(this,this);
		//Registers Config
		registerConfig();
		//Loads the stored applications
		try {
			// If loading fails, the trace is printed and the plugin keeps running with an empty
			// applications inventory.
			LoadInv();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	//Config Registration
	private void registerConfig(){
		// Default values are copied in, and the bundled config.yml is written only when none
		// exists yet.
		config.options().copyDefaults(true);
		saveDefaultConfig();
	}
	//Sends message on application submit
	public void MessagePerms(Player p) {
		for (Player p2 : Bukkit.getOnlinePlayers()) {
			if(p2.hasPermission("apps.show")) {
				p2.sendMessage(ChatColor.GREEN + "New Application Added to /apps");
			}
		}
	}
	//Saves the Inventory
	public void saveInv() throws IOException {
		File f = new File(this.getDataFolder().getAbsolutePath(),"Applications.yml");
		FileConfiguration c = YamlConfiguration.loadConfiguration(f);
		// The whole content array is stored, null slots included, so each application keeps its
		// slot after a reload.
		c.set("inventory.content", AppInv.getContents());
		c.save(f);
	}
  	//Loads the Inventory
	public void LoadInv() throws IOException {
		File f = new File(this.getDataFolder().getAbsolutePath(),"Applications.yml");
		FileConfiguration c = YamlConfiguration.loadConfiguration(f);
		Object stored = c.get("inventory.content");
		//Nothing saved yet
		if (stored == null) {
			return;
		}
		// YAML reads the saved array back as a list, so it is turned back into an ItemStack array;
		// empty slots come back as null and keep their positions.
		ItemStack[] content = ((Collection<?>) stored).toArray(new ItemStack[0]);
		AppInv.setContents(content);
	}
	//Main applications brain
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args){
		//Assigns sender as player, null for the console
		Player p = sender instanceof Player ? (Player)sender : null;
		
		//-------------------------------------------------[APPS]------------------------------------------------//
		//Checks to see if the command is equal to apps
		if (cmd.getName().equalsIgnoreCase("apps")&& (sender instanceof Player)) {
			//Checks for Permission
			if(p.hasPermission("apps.show")){
				//Opens AppInv
				p.openInventory(AppInv);
				//Sends Message
				p.sendMessage(ChatColor.DARK_RED +"Be Careful with the Applications these are the only copys!");
			}
			//No permission message
			if(!p.hasPermission("apps.show")){
			p.sendMessage(ChatColor.DARK_RED +config.getString("PermissionMessage"));
			}
		}
		
		//----------------------------------------------[APPLY]-------------------------------------------------//
		if (cmd.getName().equalsIgnoreCase("apply")&& (sender instanceof Player)){
			//Checks Perms
			if(!p.hasPermission("apps.apply")){
				p.sendMessage(ChatColor.DARK_RED +config.getString("PermissionMessage"));
				// Returning false makes Bukkit also show the command's usage text.
				return false;
			}
			//Blank command message
			if(args.length == 0){
				p.sendMessage(ChatColor.BLUE + "'/apply book' "+ ChatColor.GREEN +"for a book to apply in");
				p.sendMessage(ChatColor.BLUE + "'/apply done' "+ ChatColor.GREEN +"to give your application for review");
				return true;
			}
			//Unknown subcommand message
			if (!(args[0].equals("book")) && !(args[0].equals("done"))){
				p.sendMessage(ChatColor.BLUE + "'/apply book' "+ ChatColor.GREEN +"for a book to apply in");
				p.sendMessage(ChatColor.BLUE + "'/apply done' "+ ChatColor.GREEN +"to give your application for review");
				return true;
			}
			//------------------------------------------------[BOOK]----------------------------------------------//
			if (args[0].equals("book")){
				//lookup for cooldown perms
				if(!p.hasPermission("apps.bookpass")){
					//Lookups the bookcooldowntime
					int cooldownTime = config.getInt("BookCoolDownTime"); 
					//Check for the delay
					if(Bookcooldowns.containsKey(sender.getName())){    
						//code if the cooldown is not expired
						long secondsLeft = ((Bookcooldowns.get(sender.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
						// Both times are cut to whole seconds before subtracting. For example, a
						// stamp of 10,500 ms, a cooldown of 60 and now at 40,900 ms give 10 + 60 -
						// 40 = 30 seconds left.
						if(secondsLeft>0){
							//Sends feedback
							sender.sendMessage(ChatColor.RED + "You cant use that command for another " + secondsLeft + " seconds!");
							return true;
						}              
					}
					//cooldown time set
					Bookcooldowns.put(sender.getName(), System.currentTimeMillis());
				}
				//Filler pane for the slots around the book
				ItemStack blocker= new ItemStack(Material.STAINED_GLASS_PANE,1,(short)15);
				// Blocker name
				ItemMeta im = blocker.getItemMeta();
				// This name, colour prefix included, must match the check in onInventoryClick, or
				// the panes become takeable.
				im.setDisplayName(ChatColor.BLACK +"BLOCKER");
				blocker.setItemMeta(im);
				//Book inventory
				Inventory Books = Bukkit.createInventory(null, 9, ChatColor.RED + "GRAB THE BOOK");
				//Set Items
				Books.setItem(4, new ItemStack(Material.BOOK_AND_QUILL, 1));
				// Slots 0-3 and 5-8 are filled so the book sits alone in the centre slot 4 of the
				// 9-slot row.
				Books.setItem(0,blocker);
				Books.setItem(1,blocker);
				Books.setItem(2,blocker);
				Books.setItem(3,blocker);
				Books.setItem(5,blocker);
				Books.setItem(6,blocker);
				Books.setItem(7,blocker);
				Books.setItem(8,blocker);
				//Opens Book Inventory
				p.openInventory(Books);
			}
			// Subcommands are matched case-sensitively, so only the exact words "book" and "done"
			// reach these branches.
			if (args[0].equals("done")){
				//Sets target Item to Item in hand
				ItemStack item = p.getItemInHand();
				//Checks if getted Item is Book
				if(item.getType()==Material.WRITTEN_BOOK){
					//Checks applications still have a free slot
					if(InvNotFull()){
						//Same cooldown mechanic as above
						if(!p.hasPermission("apps.donepass")){
							int cooldownTime = config.getInt("DoneCoolDownTime");
							if(Donecooldowns.containsKey(sender.getName())){
								long secondsLeft = ((Donecooldowns.get(sender.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000); 
								if(secondsLeft>0){
									sender.sendMessage(ChatColor.RED + "You cant use that command for another " + secondsLeft + " seconds!");

									return true;
								}              
							}
							// The stamp is recorded only once the cooldown has passed, and only
							// for players without apps.donepass.
							Donecooldowns.put(sender.getName(), System.currentTimeMillis());
						}
						//Action made if sucessfull
						p.sendMessage(ChatColor.GREEN +"Your Application Has Been Sent for review");
						//Add getted Item to the AppInv
						AppInv.addItem(item);
						//Removes the Item from Hand
						p.getInventory().removeItem(item);
						//Sends Message to people with apps perm
						MessagePerms(p);
						//Saves the AppInv
						try {
							saveInv();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					//If Applications are full
					else{
						p.sendMessage(ChatColor.RED +"Error Applications Are Currently Full");
					}
				}
				//If what they got is not Book
				else{
					p.sendMessage(ChatColor.RED + "Error Hold your Application in your hand");
				}
			}
		}
		//-------------------------------------------------[SAVEAPPS]---------------------------------------------//
		if (cmd.getName().equalsIgnoreCase("saveapps")){
			//Saves the apps inv
			sender.sendMessage(ChatColor.GREEN + "you succesfully saved /apps");
			try {
				saveInv();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returning true keeps Bukkit from showing the usage text after handled commands.
		return true;
	}
	//Returns true if AppInv still has an empty slot
	public boolean InvNotFull() {
		// This is true only when at least one slot is still empty (null), meaning an application
		// can still be added.
		Boolean check = false;
		for( ItemStack item : AppInv.getContents() ){
			if ( item == null) {
				check = true;
				break;
			}
		}
		return check;
	}
	//-----------------------------------------[EVENTS]----------------------------------------------------------------//

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		//Gets clicked item meta
		ItemStack item = e.getCurrentItem();
		// A click on an empty slot gives no item, so there is nothing to check.
		if (item == null) {
			return;
		}
		ItemMeta  meta = item.getItemMeta();
		if (meta == null) {
			return;
		}
		//Checks name to Blocker item
		if(meta.hasDisplayName()){
			// Any item with exactly this name is locked in every inventory, not just the book
			// menu.
			if(meta.getDisplayName().equals(ChatColor.BLACK +"BLOCKER")) {
				//Blocker panes cannot be taken
				e.setCancelled(true);
			}

		}

	}
	//Saves the inv on exit
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		try {
			// This runs on every inventory close by any player, not only for the applications
			// view, so the file is rewritten often.
			saveInv();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
	}
}
