// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Only top-level keys resolve here, unlike Bukkit, which follows dotted paths into nested
 * sections.
 */
public record FileConfiguration(Map<String, Object> values) {
  public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }
  public String getString(String path) { return Objects.toString(values.get(path), null); }
}
