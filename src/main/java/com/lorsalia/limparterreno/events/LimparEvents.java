/*
 * Clears a player's plot when they interact while holding the clearing tool, provided the plot API
 * finds a plot for them and they own it.
 */
package com.lorsalia.limparterreno.events;

import com.intellectualcrafters.plot.object.Plot;
import com.lorsalia.limparterreno.Main;
import com.lorsalia.limparterreno.commands.DarLimpadoraCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class LimparEvents implements Listener {
    private Main instance;

    public LimparEvents() {
        this.instance = Main.getInstance();
    }

    @EventHandler
    void playerInteract(PlayerInteractEvent e) {
        // A null or different item fails the similarity check, so other interactions pass through
        // untouched.
        if (!DarLimpadoraCommand.getLimpadora().isSimilar(e.getItem())) {
            return;
        }
        Player p = e.getPlayer();
        Plot plot = this.instance.plot.getPlot(p);
        if (plot == null || !plot.isOwner(p.getUniqueId())) {
            p.sendMessage("§b[LB_Store] §cVocê precisa estar em um terreno seu para usar a limpadora.");
            return;
        }
        // The confirmation goes out from the callback, once the clear finishes.
        plot.clear(() -> p.sendMessage("§b[LB_Store] §fSeu terreno foi limpo."));
    }
}
