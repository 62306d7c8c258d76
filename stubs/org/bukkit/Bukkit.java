// Stand-in for the Bukkit server: its static face, the server itself, and the example.
package org.bukkit;

import com.intellectualcrafters.plot.object.Plot;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static Map<String, Object> pluginYml;
    private static PluginManager pluginManager;
    private static final Map<String, Player> players = new HashMap<>();
    private static final ConsoleCommandSender console = new ConsoleCommandSender();

    public static Server getServer() { return Bukkit::getPluginManager; }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static ConsoleCommandSender getConsoleSender() { return console; }

    /**
     * Exact, case-sensitive lookup; Bukkit also matches names case-insensitively and by prefix.
     */
    public static Player getPlayer(String name) { return players.get(name); }

    public static Player join(String name, boolean op) throws Exception {
        Player player = new Player(name, op);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /**
     * Not part of Bukkit: resets plugins and players, then loads and enables the plugin named in
     * plugin.yml.
     */
    public static JavaPlugin start(String... installed) throws Exception {
        pluginManager = new PluginManager();
        players.clear();
        for (String name : installed)
            pluginManager.plugins.put(name, name.equals("WorldEdit") ? new WorldEditPlugin() : new Plugin() {});
        pluginYml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start("PlotSquared", "WorldEdit");
        Player staff = join("Staff", true);
        staff.plot = new Plot(staff.getUniqueId(), 5);
        plugin.getCommand("darlimpadora").execute(console, "darlimpadora", new String[] {"Staff"});
        pluginManager.callEvent(new PlayerInteractEvent(staff, staff.getInventory().getItemInHand()));
        System.out.println("Blocos que restam no terreno: " + staff.plot.placedBlocks);
    }
}
