// Bukkit API stand-in for this project.
package org.bukkit.event.inventory;

import org.bukkit.event.*;

public class InventoryCloseEvent extends Event {
}
