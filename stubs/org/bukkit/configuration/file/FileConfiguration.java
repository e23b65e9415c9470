// Stand-in for Bukkit's FileConfiguration: top-level keys and values, saved as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> getKeys(final boolean deep) {
        return this.values.keySet();
    }

    public List<String> getStringList(final String path) {
        final List<String> list = new ArrayList<>();
        if (this.values.get(path) instanceof List<?> items) {
            for (Object item : items) {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    /**
     * Paths are kept as flat keys here, whereas Bukkit splits a path on dots into nested sections.
     */
    public void set(final String path, final Object value) {
        if (value == null) {
            this.values.remove(path);
        } else {
            this.values.put(path, value);
        }
    }

    public void save(final File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dump(this.values));
    }
}
