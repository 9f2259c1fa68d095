// Stand-in for the Bukkit API.
package org.bukkit;

public final class Color {
    public static final Color LIME = new Color(), GREEN = new Color(), ORANGE = new Color();
}
