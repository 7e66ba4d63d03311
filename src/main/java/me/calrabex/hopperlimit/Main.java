/*
 * Plugin entry point that wires the hopper limit together. On enable it stores the instance,
 * creates the SQLite store, writes the default config and registers the place and break listeners.
 * On disable it calls clearLocations, saveLocations and disconnect on the store, in that order.
 * The static hoppers map is the shared state that both listeners read and update.
 */
package me.calrabex.hopperlimit;

import java.util.ArrayList;
import java.util.HashMap;

import me.calrabex.hopperlimit.database.SQLite;
import me.calrabex.hopperlimit.events.breakEvent;
import me.calrabex.hopperlimit.events.placeEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    public static JavaPlugin instance;
    /**
     * Keyed by a Location holding the chunk's world, chunk X as x, 0 as y and chunk Z as z, so a
     * chunk at X=3, Z=-2 maps to (world, 3, 0, -2); each value lists the hopper block locations
     * recorded in that chunk.
     */
    public static HashMap<Location, ArrayList<Location>> hoppers = new HashMap<>();
    private SQLite db;

    @Override
    public void onEnable() {
        load();
    }

    @Override
    public void onDisable() {
        unload();
    }

    private void load() {
        instance = this;
        db = new SQLite();
        // Supplies the "Hopper Limit" and "LimitReached" keys that placeEvent reads.
        saveDefaultConfig();
        events();
    }

    private void events() {
        final PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new placeEvent(), this);
        pm.registerEvents(new breakEvent(), this);
    }

    private void unload() {
        db.clearLocations();
        db.saveLocations();
        db.disconnect();
    }
}
