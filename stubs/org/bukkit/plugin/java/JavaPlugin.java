// Stand-in for Bukkit's JavaPlugin: the data folder and logger that StandInServer hands in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

public abstract class JavaPlugin {

    File dataFolder;
    Logger logger;

    public File getDataFolder() {
        return this.dataFolder;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void onEnable() {
    }
}
