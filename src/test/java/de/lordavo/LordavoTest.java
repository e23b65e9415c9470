/*
 * JUnit tests that enable the plug-in on a temporary plugins folder, change its whitelist, then
 * enable it again so the checks read only what was saved.
 */
package de.lordavo;

import static org.junit.Assert.*;

import de.lordavo.manager.WhitelistManager;

import java.io.File;
import java.util.Collections;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LordavoTest {

    @Rule
    public final TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Each call builds and enables a fresh plug-in instance on the same folder, so a second call
     * acts like a server restart.
     */
    private WhitelistManager restart() throws Exception {
        return ((Lordavo) StandInServer.enable(this.plugins.getRoot())).getWhitelistManager();
    }

    @Test
    public void recordsPlayersAcrossRestart() throws Exception {
        WhitelistManager manager = restart();
        // The data file must exist right after enabling, before any player is added.
        assertTrue(new File(this.plugins.getRoot(), "Lordavo/whitelist-data.yml").isFile());
        manager.addWhitelist("1001", "Steve");
        manager.addWhitelist("1001", "Alex");
        manager.addWhitelist("1002", "Notch");

        manager = restart();
        assertEquals(2, manager.getWhitelistCount("1001"));
        assertTrue(manager.hasWhitelisted("1002", "Notch"));
        assertFalse(manager.hasWhitelisted("1002", "Steve"));
        assertArrayEquals(new String[] {"Steve", "Alex"}, manager.getWhitelistedPlayers("1001"));
        // Total over all users: two players for 1001 plus one for 1002.
        assertEquals(3, manager.getTotalWhitelistedPlayers());
    }

    @Test
    public void removesPlayersAndDropsEmptiedUsers() throws Exception {
        WhitelistManager manager = restart();
        manager.addWhitelist("1", "Steve");
        manager.addWhitelist("1", "Alex");
        manager.addWhitelist("2", "Notch");

        manager.removeWhitelist("1", "Steve");
        manager.removeWhitelist("2", "Notch");
        // Removing from a user that has no entry must not throw.
        manager.removeWhitelist("3", "Herobrine");

        manager = restart();
        // User 2 lost its only player, so only user 1 stays as a top-level key.
        assertEquals(Collections.singleton("1"), YamlConfiguration.loadConfiguration(
                new File(this.plugins.getRoot(), "Lordavo/whitelist-data.yml")).getKeys(false));
        assertArrayEquals(new String[] {"Alex"}, manager.getWhitelistedPlayers("1"));
    }
}
