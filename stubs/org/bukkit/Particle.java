// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle {
    DRIP_LAVA, REDSTONE;

    public static class DustOptions {
        public DustOptions(Color color, float size) {
        }
    }
}
