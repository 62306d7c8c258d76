/*
 * Lets a sender with the lbminas.admin permission hand a plot-clearing blaze rod to an online
 * player. It also builds that rod, which the interact listener recognises by comparing items
 * against it.
 */
package com.lorsalia.limparterreno.commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DarLimpadoraCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("lbminas.admin")) {
            sender.sendMessage("§b[LB_Store] §cVocê não tem permissão para usar este comando.");
            return true;
        }
        // A wrong argument count or an unknown name both leave target null, and either case gets
        // the usage message.
        Player target = args.length == 1 ? Bukkit.getPlayer(args[0]) : null;
        if (target == null) {
            sender.sendMessage("§b[LB_Store] §cUse: /darlimpadora <jogador>");
            return true;
        }
        target.getInventory().addItem(getLimpadora());
        sender.sendMessage("§b[LB_Store] §fVocê deu uma limpadora para §b" + target.getName() + "§f.");
        return true;
    }

    /**
     * Builds a fresh stack on every call, so any rods already handed out stop matching if the
     * material or display name here changes.
     */
    public static ItemStack getLimpadora() {
        ItemStack limpadora = new ItemStack(Material.BLAZE_ROD);
        ItemMeta meta = limpadora.getItemMeta();
        meta.setDisplayName("§bLimpadora de Terreno");
        limpadora.setItemMeta(meta);
        return limpadora;
    }
}
