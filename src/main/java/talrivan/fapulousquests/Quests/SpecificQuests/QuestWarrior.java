/*
 * A quest kind that credits the killer with 1 for each entity death that has one.
 */
package talrivan.fapulousquests.Quests.SpecificQuests;

import talrivan.fapulousquests.Quests.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDeathEvent;

public class QuestWarrior extends Quest {
    private int numberOfKills;

    public QuestWarrior(String name, String description, int resetEachNDays, QuestDifficultyLevelEnum difficultyLevel,
            int numberOfKills) {
        super(name, description, resetEachNDays, QuestTypeEnum.WARRIOR, difficultyLevel);
        this.numberOfKills = numberOfKills;
    }

    public int getNumberOfKills() {
        return this.numberOfKills;
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        // Deaths without a player killer give null and are skipped; any killed entity counts,
        // players included.
        if (event.getEntity().getKiller() != null)
            addProgress(event.getEntity().getKiller().getName(), 1);
    }
}
