// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description;
    private final Map<String, Command> commands = new HashMap<>();

    protected JavaPlugin() {
        Map<String, Object> yml = Bukkit.pluginYml;
        this.description = new PluginDescriptionFile((String) yml.get("name"), (String) yml.get("version"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
            commands.put((String) name, new Command());
        Bukkit.getPluginManager().plugins.put(description.getName(), this);
    }

    public abstract void onEnable();

    public Server getServer() { return Bukkit.getServer(); }

    public PluginDescriptionFile getDescription() { return this.description; }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Only checks that config.yml is bundled; Bukkit also copies it to the data folder when no
     * copy exists there.
     */
    public void saveDefaultConfig() {
        if (getClass().getResource("/config.yml") == null)
            throw new IllegalArgumentException("O plugin nao tem config.yml");
    }
}
