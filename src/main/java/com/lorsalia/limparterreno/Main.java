/*
 * Plugin entry point that refuses to start without PlotSquared, then stores a static instance,
 * writes the default config, creates a PlotAPI handle, registers the clearing listener and the
 * darlimpadora command, and finally runs the update check. The static instance is set before
 * checkUpdate because StaffJoinEvent reads it in its constructor.
 */
package com.lorsalia.limparterreno;

import com.intellectualcrafters.plot.api.PlotAPI;
import com.lorsalia.limparterreno.commands.DarLimpadoraCommand;
import com.lorsalia.limparterreno.events.LimparEvents;
import com.lorsalia.limparterreno.events.StaffJoinEvent;
import com.lorsalia.limparterreno.utils.checkers.UpdateChecker;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
        extends JavaPlugin {
    /**
     * Stays null until onEnable passes the PlotSquared check.
     */
    public PlotAPI plot = null;
    /**
     * Assigned only after the dependency check, so getInstance returns null if PlotSquared was
     * missing.
     */
    private static Main instance;
    private UpdateChecker updateChecker;

    public void onEnable() {
        if (getServer().getPluginManager().getPlugin("PlotSquared") == null) {
            Bukkit.getConsoleSender().sendMessage("§3[LB_LimparTerreno] §cPlugin desativado, pois nao foi possivel encontrar o PlotSquared.");
            // Returning right after disabling skips the instance, config, PlotAPI and every
            // registration below.
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
        instance = this;
        saveDefaultConfig();
        ConsoleCommandSender consoleSender = Bukkit.getConsoleSender();
        consoleSender.sendMessage("§b[LB_Store] §7Obrigado por adquirir o plugin §b"+getDescription().getName()+"§7 agradeço a preferencia.");
        consoleSender.sendMessage("§b[LB_Store] §fDiscord: §bhttps://chat.example/convite");
        consoleSender.sendMessage("§b[" + getDescription().getName() + "] §fCriado por §bAutorExemplo");
        this.plot = new PlotAPI();
        register();
        // Runs last and on the enabling thread, and the UpdateChecker constructor performs its
        // network request, so enabling waits for that request to finish or fail.
        checkUpdate();
    }

    private void register() {
        Bukkit.getPluginManager().registerEvents(new LimparEvents(), this);
        getCommand("darlimpadora").setExecutor(new DarLimpadoraCommand());
    }

    public static Main getInstance() {
        return instance;
    }

    /**
     * Looks WorldEdit up on every call instead of caching it, and returns null when it is absent
     * or not a WorldEditPlugin, so callers must check the result.
     */
    public WorldEditPlugin getWorldEdit() {
        Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
        if (plugin instanceof WorldEditPlugin) {
            return (WorldEditPlugin)plugin;
        }
        return null;
    }

    private void checkUpdate() {
        this.updateChecker = new UpdateChecker(this, 94259);
        // Only OUT_DATED logs a notice and registers the staff join listener; NONE_RESULT,
        // UP_TO_DATE and UANRELEASED do neither.
        if (updateChecker.getUpdateCheckerResult().equals(UpdateChecker.UpdateCheckerResult.OUT_DATED)) {
            updateChecker.messageOutOfDated(Bukkit.getConsoleSender());
            Bukkit.getPluginManager().registerEvents(new StaffJoinEvent(), this);
        }
    }

    public UpdateChecker getUpdateChecker() {
        return this.updateChecker;
    }
}
