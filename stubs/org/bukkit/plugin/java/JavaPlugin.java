// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
  public static File dataFolder;
  private static JavaPlugin instance;
  private FileConfiguration config;
  public JavaPlugin() { instance = this; }
  public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(instance); }
  public File getDataFolder() { return dataFolder; }
  public void saveDefaultConfig() {
    Path file = dataFolder.toPath().resolve("config.yml");
    try {
      dataFolder.mkdirs();
      if (Files.notExists(file)) try (InputStream in = getClass().getResourceAsStream("/config.yml")) { Files.copy(in, file); }
      config = new FileConfiguration(new Yaml().load(Files.readString(file)));
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  /**
   * Gives null until saveDefaultConfig has run, unlike Bukkit, whose getConfig loads the file on
   * first use.
   */
  public FileConfiguration getConfig() { return config; }
  public abstract void onEnable();
  public abstract void onDisable();
}
