// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Defines only nine of Bukkit's color and format codes.
 */
public enum ChatColor {
    AQUA('b'), BLUE('9'), GOLD('6'), GREEN('a'), RED('c'), WHITE('f'), YELLOW('e'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + this.code;
    }
}
