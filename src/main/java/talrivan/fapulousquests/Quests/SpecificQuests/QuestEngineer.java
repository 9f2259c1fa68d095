/*
 * A quest kind that credits a player with 1 for every block placement, whatever the block.
 */
package talrivan.fapulousquests.Quests.SpecificQuests;

import talrivan.fapulousquests.Quests.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockPlaceEvent;

public class QuestEngineer extends Quest {
    private int numberOfPlacedBlocks;

    public QuestEngineer(String name, String description, int resetEachNDays, QuestDifficultyLevelEnum difficultyLevel,
            int numberOfPlacedBlocks) {
        super(name, description, resetEachNDays, QuestTypeEnum.ENGINEER, difficultyLevel);
        this.numberOfPlacedBlocks = numberOfPlacedBlocks;
    }

    public int getNumberOfPlacedBlocks() {
        return this.numberOfPlacedBlocks;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        // The placed block is not checked, and numberOfPlacedBlocks is only stored and exposed by
        // its getter.
        addProgress(event.getPlayer().getName(), 1);
    }
}
