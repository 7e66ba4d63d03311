/*
 * Turns '&' colour codes in configured text into chat colours.
 */
package me.calrabex.hopperlimit;

import org.bukkit.ChatColor;

public class color {
    public static String c(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
