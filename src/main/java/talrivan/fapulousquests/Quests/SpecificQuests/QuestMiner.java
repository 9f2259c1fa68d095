/*
 * A quest kind that credits a player with 1 for every broken block of any type.
 */
package talrivan.fapulousquests.Quests.SpecificQuests;

import talrivan.fapulousquests.Quests.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class QuestMiner extends Quest {
    private int numberOfBlocks;

    public QuestMiner(String name, String description, int resetEachNDays, QuestDifficultyLevelEnum difficultyLevel,
            int numberOfBlocks) {
        super(name, description, resetEachNDays, QuestTypeEnum.MINER, difficultyLevel);
        this.numberOfBlocks = numberOfBlocks;
    }

    public int getNumberOfBlocks() {
        return this.numberOfBlocks;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        // There is no type check, so a crop broken for a farmer quest also counts here.
        addProgress(event.getPlayer().getName(), 1);
    }
}
