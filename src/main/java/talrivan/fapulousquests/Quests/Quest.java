/*
 * Holds the shared definition of a quest (name, description, type, difficulty, reward and reset
 * interval) plus an id counted across the whole process. addProgress is how progress reaches a
 * player: it fetches that player's PlayerQuest from the plugin's quest manager and passes the
 * amount on only while the entry is available.
 */
package talrivan.fapulousquests.Quests;

import talrivan.fapulousquests.TalrivanQuests;
import talrivan.fapulousquests.PlayerQuest.PlayerQuest;

import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;

public class Quest implements Listener {
    /**
     * Shared by every instance; ids start at 1 and rise by one per construction, so they depend on
     * creation order and start over each time the class is loaded.
     */
    private static final AtomicInteger count = new AtomicInteger(0);
    private int id;
    private String name;
    private String description;
    /**
     * PlayerQuest.endQuest reads this: 0 reopens the quest at once, and a negative value blocks it
     * for 100 years.
     */
    private int resetEachNDays;//determine how many days before new quest is available
    private QuestTypeEnum questType;
    private QuestReward reward;
    private QuestDifficultyLevelEnum difficultyLevel;// from 1 to 5 (super easy, easy, medium, hard, super hard)

    public Quest(String name, String description, int resetEachNDays, QuestTypeEnum questType,
                 QuestDifficultyLevelEnum difficultyLevel) {
        id = count.incrementAndGet();
        this.name = name;
        this.description = description;
        this.resetEachNDays = resetEachNDays;
        this.questType = questType;
        // Goes through the setter so a null level is rejected during construction too.
        setDifficultyLevel(difficultyLevel);
    }

    public QuestDifficultyLevelEnum getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public void setDifficultyLevel(QuestDifficultyLevelEnum difficultyLevel) {
        if (difficultyLevel == null)
            throw new IllegalArgumentException();

        this.difficultyLevel = difficultyLevel;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getResetEachNDays() {
        return resetEachNDays;
    }

    public void setResetEachNDays(int resetEachNDays) {
        this.resetEachNDays = resetEachNDays;
    }

    public QuestTypeEnum getQuestType() {
        return questType;
    }

    public void setQuestType(QuestTypeEnum questType) {
        this.questType = questType;
    }

    /**
     * Null until setReward is called; PlayerQuest.endQuest reads it when handing out items and XP.
     */
    public QuestReward getReward() {
        return this.reward;
    }

    public void setReward(QuestReward reward) {
        this.reward = reward;
    }

    /**
     * Adds progress to the player's entry for this quest while that entry is available.
     */
    protected void addProgress(String playerName, double progress) {
        PlayerQuest playerQuest = TalrivanQuests.getPlugin(TalrivanQuests.class).getQuestManager()
                .getPlayerQuest(playerName, this);
        // checkAvailability may itself switch the entry from WAITING to ONGOING before the
        // progress is applied.
        if (playerQuest.checkAvailability())
            playerQuest.addProgress(progress);
    }

    @Override
    public String toString() {
        return ChatColor.RESET + "" + ChatColor.AQUA + "" + ChatColor.BOLD + this.name + ": " + ChatColor.RESET + "" + ChatColor.WHITE + this.description;
    }
}
