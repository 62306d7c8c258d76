// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

/**
 * Holds only name and version; Bukkit's also carries other plugin.yml fields.
 */
public class PluginDescriptionFile {
    private final String name;
    private final String version;

    public PluginDescriptionFile(String name, String version) { this.name = name; this.version = version; }

    public String getName() { return this.name; }

    public String getVersion() { return this.version; }
}
