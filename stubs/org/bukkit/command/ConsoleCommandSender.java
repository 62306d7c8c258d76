// Stand-in for Bukkit's console.
package org.bukkit.command;

/**
 * Messages print to standard output here, not through Bukkit's server console.
 */
public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) { System.out.println("[Console] " + message); }

    public boolean hasPermission(String permission) { return true; }
}
