// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<String, Object> values;

    public ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    public Set<String> getKeys(boolean deep) {
        // deep is ignored here; Bukkit with true also returns nested paths.
        return this.values.keySet();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = this.values.get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public String getString(String path) {
        Object value = this.values.get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = this.values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
