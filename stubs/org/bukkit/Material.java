// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    STONE, DIRT, OAK_PLANKS, WHEAT, CARROTS, POTATOES, BEETROOTS, BREAD, TORCH, IRON_INGOT, GOLD_INGOT, DIAMOND,
    EMERALD
}
