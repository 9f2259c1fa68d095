/*
 * Holds a quest's reward, meaning the item stacks and experience from config.yml; the list is kept
 * as passed in, not copied.
 */
package talrivan.fapulousquests.Quests;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class QuestReward {
    private List<ItemStack> rewardItems;
    private int rewardXP;

    public QuestReward(List<ItemStack> rewardItems, int rewardXP) {
        this.rewardItems = rewardItems;
        this.rewardXP = rewardXP;
    }

    public List<ItemStack> getRewardItems() {
        return this.rewardItems;
    }

    public int getRewardXP() {
        return this.rewardXP;
    }
}
