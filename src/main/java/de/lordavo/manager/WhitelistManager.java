/*
 * Keeps, for each user id, a list of player names in memory and mirrors it to whitelist-data.yml
 * in the plugin's data folder. The constructor loads the file once. Each add or remove changes the
 * map and then writes the whole map back through saveData. The counting and lookup methods only
 * read the map and never touch the file.
 */
package de.lordavo.manager;

import de.lordavo.Lordavo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class WhitelistManager {
    
    private final Lordavo plugin;
    private final File dataFile;
    /**
     * Held from loadData onward, so saveData writes into the same configuration it read, and keys
     * it does not overwrite stay in the file.
     */
    private FileConfiguration data;

    /**
     * Maps a user id to the names that user added; addWhitelist does not check for duplicates, so
     * a repeated name is stored and counted twice.
     */
    private final Map<String, List<String>> whitelistData;

    public WhitelistManager(final Lordavo plugin) {
        this.plugin = plugin;
        this.whitelistData = new HashMap<>();
        this.dataFile = new File(plugin.getDataFolder(), "whitelist-data.yml");
        
        loadData();
    }

    public void loadData() {
        if (!dataFile.exists()) {
            try {
                dataFile.createNewFile();
                plugin.getLogger().info("whitelist-data.yml created!");
            } catch (IOException e) {
                plugin.getLogger().severe("Error creating whitelist-data.yml: " + e.getMessage());
            }
        }
        data = YamlConfiguration.loadConfiguration(dataFile);

        // Clearing first makes a reload replace the map instead of merging into it.
        whitelistData.clear();
        // Only top-level keys are read, each taken as a user id; the string list is copied into an
        // ArrayList so later add and remove calls have a mutable list.
        for (String userId : data.getKeys(false)) {
            List<String> players = data.getStringList(userId);
            whitelistData.put(userId, new ArrayList<>(players));
        }
        
        plugin.getLogger().info("Whitelist data loaded: " + whitelistData.size() + " users");
    }

    public void saveData() {
        try {
            for (Map.Entry<String, List<String>> entry : whitelistData.entrySet()) {
                data.set(entry.getKey(), entry.getValue());
            }
            data.save(dataFile);
            plugin.getLogger().info("Whitelist data saved!");
        } catch (IOException e) {
            plugin.getLogger().severe("Error saving whitelist-data.yml: " + e.getMessage());
        }
    }

    public void addWhitelist(String userId, String playerName) {
        // The first add for a user creates the list, and every add is written to disk straight
        // away.
        whitelistData.computeIfAbsent(userId, k -> new ArrayList<>()).add(playerName);
        saveData();
    }

    public void removeWhitelist(String userId, String playerName) {
        List<String> players = whitelistData.get(userId);
        if (players != null) {
            // Removes only the first matching entry; an unknown name leaves the list as it is, but
            // the file is still saved.
            players.remove(playerName);
            if (players.isEmpty()) {
                whitelistData.remove(userId);
                // saveData only writes existing users, so the stored key must be cleared here
                data.set(userId, null);
            }
            saveData();
        }
    }

    public int getWhitelistCount(String userId) {
        List<String> players = whitelistData.get(userId);
        return players != null ? players.size() : 0;
    }

    public boolean hasWhitelisted(String userId, String playerName) {
        List<String> players = whitelistData.get(userId);
        return players != null && players.contains(playerName);
    }

    public String[] getWhitelistedPlayers(String userId) {
        List<String> players = whitelistData.get(userId);
        // Gives the caller a new array, so changing it does not alter the stored list; an unknown
        // user yields an empty array.
        return players != null ? players.toArray(new String[0]) : new String[0];
    }

    public int getTotalWhitelistedPlayers() {
        int total = 0;
        for (List<String> players : whitelistData.values()) {
            total += players.size();
        }
        return total;
    }
}
