// Bukkit API stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import me.calrabex.hopperlimit.Main;
import org.bukkit.block.Block;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  static final World WORLD = () -> "world";
  static final Map<Location, Material> blocks = new HashMap<>();
  static final List<Listener> listeners = new ArrayList<>();
  record BlockAt(Location getLocation) implements Block {
    public Material getType() { return blocks.getOrDefault(getLocation, Material.AIR); }
    public Chunk getChunk() { return new ChunkAt((int) getLocation.getX() >> 4, (int) getLocation.getZ() >> 4); }
  }
  record ChunkAt(int getX, int getZ) implements Chunk {
    public World getWorld() { return WORLD; }
    public Block getBlock(int x, int y, int z) { return new BlockAt(new Location(WORLD, getX * 16 + x, y, getZ * 16 + z)); }
  }
  public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
  public static void main(String[] args) throws Exception {
    JavaPlugin.dataFolder = new File("plugins/HopperLimit");
    Main main = new Main();
    main.onEnable();
    Scanner in = new Scanner(System.in);
    while (in.hasNext()) {
      String command = in.next();
      Block block = new BlockAt(new Location(WORLD, in.nextInt(), in.nextInt(), in.nextInt()));
      if (command.equals("break")) fire(new BlockBreakEvent(block));
      else blocks.put(block.getLocation(), Material.valueOf(in.next()));
      BlockPlaceEvent event = new BlockPlaceEvent(block, System.out::println);
      if (command.equals("place")) fire(event);
      if (command.equals("break") || event.isCancelled()) blocks.remove(block.getLocation());
    }
    main.onDisable();
  }
  private static void fire(Object event) throws Exception {
    for (Listener listener : listeners)
      for (Method method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
  }
}
