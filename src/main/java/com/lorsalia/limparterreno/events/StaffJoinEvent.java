/*
 * Join listener that sends players holding lbminas.admin a block of chat lines with the running
 * version, the latest version and the resource page link, the same content messageOutOfDated
 * prints to the console. Main registers it only after an OUT_DATED result, so it makes no version
 * check of its own.
 */
package com.lorsalia.limparterreno.events;

import com.lorsalia.limparterreno.Main;
import com.lorsalia.limparterreno.utils.checkers.UpdateChecker;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class StaffJoinEvent implements Listener {
    private Main instance;

    public StaffJoinEvent() {
        // Captures the plugin at construction, so it must be created after Main.onEnable has set
        // the instance.
        this.instance = Main.getInstance();
    }

    @EventHandler
    void playerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // The checker's values were fixed at enable time, so each join reads stored data and makes
        // no new request.
        UpdateChecker updateChecker = this.instance.getUpdateChecker();
        if (p.hasPermission("lbminas.admin")) {
            p.sendMessage("");
            p.sendMessage("§b[LB_Store] §fO plugin §b" + this.instance.getDescription().getName() + " §ftem uma nova atualização disponível.");
            p.sendMessage("");
            p.sendMessage("§b[LB_Store] §fVersão Utilizada: §b" + this.instance.getDescription().getVersion());
            p.sendMessage("§b[LB_Store] §fVersão Atual: §b" + updateChecker.getLastVersion());
            p.sendMessage("");
            p.sendMessage("§b[LB_Store] §fCaso queira atualizar o plugin, entre neste link:");
            p.sendMessage("§b" + updateChecker.getResourceURL());
            p.sendMessage("");
        }
    }
}
