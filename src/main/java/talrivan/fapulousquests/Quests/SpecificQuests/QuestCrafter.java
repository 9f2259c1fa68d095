/*
 * A quest kind that listens for crafting and credits the crafting player with the size of the
 * recipe's result.
 */
package talrivan.fapulousquests.Quests.SpecificQuests;

import talrivan.fapulousquests.Quests.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.CraftItemEvent;

public class QuestCrafter extends Quest {
    private int numberOfCraftedItems;

    public QuestCrafter(String name, String description, int resetEachNDays, QuestDifficultyLevelEnum difficultyLevel,
            int numberOfCraftedItems) {
        super(name, description, resetEachNDays, QuestTypeEnum.CRAFTER, difficultyLevel);
        this.numberOfCraftedItems = numberOfCraftedItems;
    }

    public int getNumberOfCraftedItems() {
        return this.numberOfCraftedItems;
    }

    @EventHandler
    public void onCraftItem(CraftItemEvent event) {
        // One event adds the result amount, so crafting four oak planks adds 4; the stored
        // numberOfCraftedItems is not read here.
        addProgress(event.getWhoClicked().getName(), event.getRecipe().getResult().getAmount());
    }
}
