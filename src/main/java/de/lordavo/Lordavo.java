/*
 * Plug-in entry point: onEnable creates the data folder, then builds the WhitelistManager; the
 * getter returns null until onEnable has run.
 */
package de.lordavo;

import de.lordavo.manager.WhitelistManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Lordavo extends JavaPlugin {

    private WhitelistManager whitelistManager;

    @Override
    public void onEnable() {
        getDataFolder().mkdirs();
        this.whitelistManager = new WhitelistManager(this);
    }

    public WhitelistManager getWhitelistManager() {
        return this.whitelistManager;
    }
}
