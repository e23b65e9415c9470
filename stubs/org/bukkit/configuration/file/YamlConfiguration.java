// Stand-in for Bukkit's YamlConfiguration: reads a file's top-level keys through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(final File file) {
        final YamlConfiguration config = new YamlConfiguration();
        try {
            // Malformed YAML throws here; Bukkit logs instead.
            if (new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> root) {
                root.forEach((key, value) -> config.values.put(String.valueOf(key), value));
            }
        } catch (IOException e) {
            // a missing file gives an empty configuration
        }
        return config;
    }
}
