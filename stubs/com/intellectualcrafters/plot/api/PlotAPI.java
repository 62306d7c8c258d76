// Stand-in for PlotSquared's legacy PlotAPI.
package com.intellectualcrafters.plot.api;

import com.intellectualcrafters.plot.object.Plot;

import org.bukkit.entity.Player;

public class PlotAPI {
    public Plot getPlot(Player player) { return player.plot; }
}
