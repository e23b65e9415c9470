// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    public static void main(final String[] args) throws Exception {
        enable(new File("plugins"));
    }

    public static JavaPlugin enable(final File pluginsFolder) throws Exception {
        final Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        final String name = String.valueOf(description.get("name"));
        final JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")))
                .getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.logger = Logger.getLogger(name);
        // Bukkit calls onLoad before onEnable; this stub calls only onEnable.
        plugin.onEnable();
        return plugin;
    }
}
