// Stand-in for WorldEdit's Bukkit plugin.
package com.sk89q.worldedit.bukkit;

import org.bukkit.plugin.Plugin;

public class WorldEditPlugin implements Plugin {
}
