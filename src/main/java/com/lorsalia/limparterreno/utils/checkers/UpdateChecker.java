/*
 * Compares the plugin's own version with a latest version string fetched once from a remote
 * endpoint and records the outcome as an UpdateCheckerResult. All work happens in the constructor:
 * it builds the endpoint URL, reads the first response line through fetchLatestVersion, then
 * classifies the pair. The getters only return what was stored then, and messageOutOfDated formats
 * the notice for any CommandSender.
 */
package com.lorsalia.limparterreno.utils.checkers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
    private final JavaPlugin javaPlugin;

    private int resourceID;

    /**
     * Endpoint queried for the latest version: the base comes from the updatechecker.url system
     * property when set, with the resource ID appended.
     */
    private URL apiURL;

    private String currentVersion;

    private String lastVersion;

    private UpdateCheckerResult updateCheckerResult;

    /**
     * NONE_RESULT means no version could be read; UANRELEASED means the local number is larger
     * than the fetched one.
     */
    public enum UpdateCheckerResult {
        NONE_RESULT,
        OUT_DATED,
        UP_TO_DATE,
        UANRELEASED;
    }

    public UpdateChecker(JavaPlugin javaPlugin, int resourceID) {
        this.javaPlugin = javaPlugin;
        try {
            this.resourceID = resourceID;
            this.apiURL = new URL(System.getProperty("updatechecker.url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceID);
        } catch (Exception ex) {
            // Returning here leaves currentVersion, lastVersion and updateCheckerResult all null.
            return;
        }
        this.currentVersion = javaPlugin.getDescription().getVersion();
        // Blocks the calling thread on the network request.
        this.lastVersion = fetchLatestVersion();
        // A failed request gives null, which is classified as NONE_RESULT with no comparison.
        if (this.lastVersion == null) {
            this.updateCheckerResult = UpdateCheckerResult.NONE_RESULT;
            return;
        }
        // Versions are compared as numbers after stripping all but digits
        int currentVersion = Integer.parseInt(this.currentVersion.replaceAll("\\D", ""));
        int lastVersion = Integer.parseInt(this.lastVersion.replaceAll("\\D", ""));
        // For example, "v1.2" and "1.3" become 12 and 13, giving OUT_DATED.
        if (currentVersion < lastVersion) {
            this.updateCheckerResult = UpdateCheckerResult.OUT_DATED;
        } else if (currentVersion == lastVersion) {
            this.updateCheckerResult = UpdateCheckerResult.UP_TO_DATE;
        } else {
            // Reached when the local number is larger, e.g. local "2.0" (20) against fetched "1.9"
            // (19).
            this.updateCheckerResult = UpdateCheckerResult.UANRELEASED;
        }
    }

    public String fetchLatestVersion() {
        // Only the first line of the response is returned; any exception, including a connection
        // failure, becomes null.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.apiURL.openConnection().getInputStream()))) {
            return reader.readLine();
        } catch (Exception ex) {
            return null;
        }
    }

    public int getResourceID() {
        return this.resourceID;
    }

    /**
     * This is the resource page link, separate from the API endpoint held in apiURL.
     */
    public String getResourceURL() {
        return "https://www.spigotmc.org/resources/" + this.resourceID;
    }

    public String getCurrentVersion() {
        return this.currentVersion;
    }

    public String getLastVersion() {
        return this.lastVersion;
    }

    public UpdateCheckerResult getUpdateCheckerResult() {
        return this.updateCheckerResult;
    }

    /**
     * Uses the stored lastVersion, so it shows the value fetched at construction; each entry is
     * sent as a separate chat line, with empty strings acting as spacer lines.
     */
    public void messageOutOfDated(CommandSender sender) {
        List<String> message = new ArrayList<>();
        message.add("");
        message.add("§b[LB_Store] §fO plugin §b" + this.javaPlugin.getDescription().getName() + " §ftem uma nova atualização disponível.");
        message.add("");
        message.add("§b[LB_Store] §fVersão Utilizada: §b" + this.javaPlugin.getDescription().getVersion());
        message.add("§b[LB_Store] §fVersão Atual: §b" + this.lastVersion);
        message.add("");
        message.add("§b[LB_Store] §fCaso queira atualizar o plugin, entre neste link:");
        message.add("§b" + getResourceURL());
        message.add("");
        for (String line : message)
            sender.sendMessage(line);
    }
}
