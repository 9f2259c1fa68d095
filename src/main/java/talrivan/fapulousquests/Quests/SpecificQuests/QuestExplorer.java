/*
 * A quest kind that credits a moving player with the straight-line distance of each move.
 */
package talrivan.fapulousquests.Quests.SpecificQuests;

import talrivan.fapulousquests.Quests.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerMoveEvent;

public class QuestExplorer extends Quest {
    private int numberOfBlocks;

    public QuestExplorer(String name, String description, int resetEachNDays, QuestDifficultyLevelEnum difficultyLevel,
            int numberOfBlocks) {
        super(name, description, resetEachNDays, QuestTypeEnum.EXPLORER, difficultyLevel);
        this.numberOfBlocks = numberOfBlocks;
    }

    public int getNumberOfBlocks() {
        return this.numberOfBlocks;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        // The distance counts all three axes, so a move of 3, 0, 4 adds 5.0, and a move with no
        // change of position adds 0.
        addProgress(event.getPlayer().getName(), event.getFrom().distance(event.getTo()));
    }
}
