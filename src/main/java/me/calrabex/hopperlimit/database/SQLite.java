/*
 * Stores hopper locations in a SQLite file, hoppers.db, under the plugin's data folder. The
 * constructor creates the folder, opens the single connection and creates the table if it is
 * absent. clearLocations and saveLocations then write through run, and disconnect closes the
 * connection. saveLocations only inserts, so rows from earlier saves stay unless clearLocations
 * runs before it.
 */
package me.calrabex.hopperlimit.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import me.calrabex.hopperlimit.Main;

import org.bukkit.Location;

public class SQLite {

    private Connection connection;

    public SQLite() {
        Main.instance.getDataFolder().mkdirs();
        try {
            connection = DriverManager.getConnection("jdbc:sqlite:" + Main.instance.getDataFolder() + "/hoppers.db");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        run("CREATE TABLE IF NOT EXISTS hoppers (world TEXT, x INT, y INT, z INT)");
    }

    public void clearLocations() {
        run("DELETE FROM hoppers");
    }

    public void saveLocations() {
        for (ArrayList<Location> list : Main.hoppers.values()) {
            for (Location l : list) {
                run("INSERT INTO hoppers VALUES (?, ?, ?, ?)", l.getWorld().getName(), l.getX(), l.getY(), l.getZ());
            }
        }
    }

    public void disconnect() {
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void run(String sql, Object... values) {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameter indexes start at 1, so values[0] binds the first ? placeholder.
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        } catch (SQLException e) {
            // A failed statement is only printed, so in saveLocations one bad insert doesn't stop
            // the rest of the loop.
            e.printStackTrace();
        }
    }
}
