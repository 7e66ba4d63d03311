/*
 * Keeps the shared per-chunk hopper list current when a hopper is broken by removing that block's
 * location from its chunk's entry.
 */
package me.calrabex.hopperlimit.events;

import java.util.ArrayList;

import me.calrabex.hopperlimit.Main;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class breakEvent implements Listener {

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        if (e.isCancelled() || e.getBlock().getType() != Material.HOPPER) return;
        Chunk c = e.getBlock().getChunk();
        // Must match placeEvent's key exactly, using chunk indices rather than block coordinates,
        // or the lookup misses.
        Location location = new Location(c.getWorld(), c.getX(), 0, c.getZ());
        ArrayList<Location> list = Main.hoppers.get(location);
        // Chunks that were never scanned have no entry yet
        if (list == null) return;
        // Removes by Location equality; an unrecorded location leaves the list unchanged.
        list.remove(e.getBlock().getLocation());
    }
}
