// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import me.calrabex.hopperlimit.Main;
import org.bukkit.block.Block;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  static final World WORLD = () -> "world";
  static Map<Location, Material> blocks = new HashMap<>();
  static List<Listener> listeners = new ArrayList<>();
  record BlockAt(Location getLocation) implements Block {
    public Material getType() { return blocks.getOrDefault(getLocation, Material.AIR); }
    public Chunk getChunk() { return new ChunkAt((int) getLocation.getX() >> 4, (int) getLocation.getZ() >> 4); }
  }
  record ChunkAt(int getX, int getZ) implements Chunk {
    public World getWorld() { return WORLD; }
    public Block getBlock(int x, int y, int z) { return new BlockAt(new Location(WORLD, getX * 16 + x, y, getZ * 16 + z)); }
  }
  /**
   * Only appends the listener to a list and ignores the plugin argument, unlike Bukkit, which ties
   * the registered handlers to that plugin.
   */
  public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
  public static void main(String[] args) throws Exception {
    Main.dataFolder = new java.io.File("plugins/HopperLimit");
    var main = new Main();
    main.onEnable();
    var in = new Scanner(System.in);
    while (in.hasNext()) {
      var command = in.next();
      boolean denied = command.startsWith("deny");
      var block = new BlockAt(new Location(WORLD, in.nextInt(), in.nextInt(), in.nextInt()));
      if (command.endsWith("break")) fire(new BlockBreakEvent(block, denied));
      else blocks.put(block.getLocation(), Material.valueOf(in.next()));
      var event = new BlockPlaceEvent(block, System.out::println);
      event.setCancelled(denied);
      if (command.endsWith("place")) fire(event);
      if (command.endsWith("break") ? !denied : event.isCancelled()) blocks.remove(block.getLocation());
    }
    main.onDisable();
  }
  /**
   * Ignores handler priority, unlike Bukkit, which runs handlers ordered by EventPriority.
   */
  private static void fire(Object event) throws Exception {
    for (var listener : listeners)
      for (var method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
  }
}
