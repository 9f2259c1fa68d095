/*
 * A quest kind that credits a player with 1 for each broken wheat, carrot, potato or beetroot
 * block.
 */
package talrivan.fapulousquests.Quests.SpecificQuests;

import talrivan.fapulousquests.Quests.*;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class QuestFarmer extends Quest {
    private int numberOfPlants;

    public QuestFarmer(String name, String description, int resetEachNDays, QuestDifficultyLevelEnum difficultyLevel,
            int numberOfPlants) {
        super(name, description, resetEachNDays, QuestTypeEnum.FARMER, difficultyLevel);
        this.numberOfPlants = numberOfPlants;
    }

    public int getNumberOfPlants() {
        return this.numberOfPlants;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Material type = event.getBlock().getType();
        // Other blocks are ignored here, but QuestMiner also listens for BlockBreakEvent, so
        // breaking WHEAT counts for both kinds of quest.
        if (type == Material.WHEAT || type == Material.CARROTS || type == Material.POTATOES || type == Material.BEETROOTS)
            addProgress(event.getPlayer().getName(), 1);
    }
}
