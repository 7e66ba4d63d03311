/*
 * Caps the number of hoppers per chunk at placement time. The first hopper placed in a chunk with
 * no map entry triggers a full scan that seeds its list; later placements trust the list kept by
 * this listener and breakEvent. A placement is cancelled with the configured message once the list
 * already holds the limit, otherwise its location is appended.
 */
package me.calrabex.hopperlimit.events;

import java.util.ArrayList;

import me.calrabex.hopperlimit.Main;
import me.calrabex.hopperlimit.color;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;

public class placeEvent implements Listener {

    /**
     * Looked up when the listener is constructed, which happens during Main's enable step.
     */
    private Plugin plugin = Main.getPlugin(Main.class);

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        if (e.isCancelled() || e.getBlock().getType() != Material.HOPPER) return;
        Chunk chunk = e.getBlock().getChunk();
        Location location = new Location(chunk.getWorld(), chunk.getX(), 0, chunk.getZ());
        if (!Main.hoppers.containsKey(location)) {
            // Scan the chunk for hoppers already present, excluding the one being placed
            Location placed = e.getBlockPlaced().getLocation();
            ArrayList<Location> found = new ArrayList<>();
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // Only heights 0 to 255 are scanned, so hoppers outside that range are not
                    // counted.
                    for (int y = 0; y < 256; y++) {
                        if (chunk.getBlock(x, y, z).getType() == Material.HOPPER
                                && !chunk.getBlock(x, y, z).getLocation().equals(placed)) {
                            found.add(chunk.getBlock(x, y, z).getLocation());
                        }
                    }
                }
            }
            Main.hoppers.put(location, found);
        }
        // With a limit of 8, a list of 8 cancels the placement and a list of 7 allows it, growing
        // the list to 8; if the key is missing, getInt returns 0 and every placement is cancelled.
        if (Main.hoppers.get(location).size() >= plugin.getConfig().getInt("Hopper Limit")) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(color.c(plugin.getConfig().getString("LimitReached")));
        } else {
            Main.hoppers.get(location).add(e.getBlockPlaced().getLocation());
        }
    }
}
