// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
  ;
  /**
   * Keeps the code letter's case, unlike Bukkit, which lowercases it.
   */
  public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7"); }
}
