/*
 * Runs the plugin on the stubbed server in three scenarios: the bundled example, giving and using
 * the clearing tool, and startup without PlotSquared. Each scenario resets the server state
 * through start or main.
 */
package com.lorsalia.limparterreno;

import com.intellectualcrafters.plot.object.Plot;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Assert;
import org.junit.Test;

public class LimparTerrenoTest {
    static {
        System.setProperty("updatechecker.url", "file:stubs/latest-version?resource=");
    }

    @Test
    public void example() throws Exception {
        // Runs the example, where Staff gets the tool and clears their own 5-block plot, hence the
        // 0 placed blocks asserted below.
        Bukkit.main(new String[0]);
        Player staff = Bukkit.getPlayer("Staff");
        Assert.assertNotNull(Main.getInstance().getWorldEdit());
        Assert.assertTrue(staff.messages.contains("§b[LB_Store] §fVersão Atual: §b1.1"));
        Assert.assertEquals(0, staff.plot.placedBlocks);
        Assert.assertTrue(Bukkit.join("Jogador", false).messages.isEmpty());
        Bukkit.pluginYml.put("version", "1.0-SNAPSHOT");
        new Main().onEnable();
        Assert.assertEquals("OUT_DATED", Main.getInstance().getUpdateChecker().getUpdateCheckerResult().name());
    }

    @Test
    public void cleaner() throws Exception {
        Command command = Bukkit.start("PlotSquared").getCommand("darlimpadora");
        Player guest = Bukkit.join("Jogador", false);
        String[] args = {"Jogador"};
        // Jogador joined as a non-op, so the permission check fails and nothing reaches the
        // inventory.
        command.execute(guest, "darlimpadora", args);
        Assert.assertNull(guest.getInventory().getItemInHand());
        command.execute(Bukkit.getConsoleSender(), "darlimpadora", new String[] {"Ausente"});
        command.execute(Bukkit.getConsoleSender(), "darlimpadora", args);
        Assert.assertNotNull(guest.getInventory().getItemInHand());
        // The plot's owner is a random UUID rather than Jogador's, so the interact is refused and
        // the count stays 3.
        guest.plot = new Plot(UUID.randomUUID(), 3);
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(guest, guest.getInventory().getItemInHand()));
        Assert.assertEquals(3, guest.plot.placedBlocks);
    }

    @Test
    public void noPlotSquared() throws Exception {
        Bukkit.start("WorldEdit");
        // Without PlotSquared installed, the plugin is expected to drop out, leaving no entry
        // under its name.
        Assert.assertNull(Bukkit.getPluginManager().getPlugin("LB_LimparTerreno"));
    }
}
