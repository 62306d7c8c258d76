// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import com.intellectualcrafters.plot.object.Plot;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public Plot plot;
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, boolean op) { this.name = name; this.op = op; }

    public String getName() { return this.name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    /**
     * Grants any permission to ops and none to others, whereas Bukkit checks each node.
     */
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    public PlayerInventory getInventory() { return this.inventory; }
}
