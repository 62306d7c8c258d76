// Stand-in for PlotSquared's Plot.
package com.intellectualcrafters.plot.object;

import java.util.UUID;

public class Plot {
    public int placedBlocks;
    private final UUID owner;

    public Plot(UUID owner, int placedBlocks) { this.owner = owner; this.placedBlocks = placedBlocks; }

    public boolean isOwner(UUID uuid) { return owner.equals(uuid); }

    /**
     * Runs whenDone at once and changes no blocks, unlike PlotSquared, which regenerates the plot
     * first.
     */
    public void clear(Runnable whenDone) { placedBlocks = 0; whenDone.run(); }
}
