/*
 * Builds the plug-in's chat lines. Each one starts with the gold tag, and because the tag ends in
 * RESET, every message sets its own colour right after it.
 */
package talrivan.fapulousquests;

import talrivan.fapulousquests.Quests.QuestReward;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;

/**
 * The chat lines the plug-in sends.
 */
public class DefaultMessages {

    public static String tag() {
        return ChatColor.GOLD + "[FapulousQuests]" + ChatColor.RESET;
    }

    public static String completedQuest(String questName) {
        return tag() + ChatColor.GREEN + " Quest '" + questName + "' completed!";
    }

    public static String getRewards() {
        return tag() + ChatColor.WHITE + " Type '/fapulousquests rewards' to get your rewards";
    }

    public static String rewardsCommand(QuestReward reward) {
        String message = tag() + ChatColor.WHITE + " You received " + ChatColor.YELLOW + reward.getRewardXP() + " XP";
        // With 10 XP and one stack of 2 IRON_INGOT this gives the tag plus " You received 10 XP, 2
        // IRON_INGOT", and the item part stays yellow.
        for (ItemStack item : reward.getRewardItems())
            message += ", " + item.getAmount() + " " + item.getType();
        return message;
    }

    public static String onlyPlayers() {
        return tag() + ChatColor.RED + " Only players have quests";
    }
}
