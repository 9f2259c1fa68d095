/*
 * Tracks one player's run through one quest: its status, the progress gathered so far and the time
 * the quest opens again. Quest.addProgress calls checkAvailability and then addProgress here. Once
 * progress reaches the target for the quest's type, closeQuest marks the entry ENDED and zeroes
 * progress. endQuest, run afterwards, hands out the items and XP and picks the next status from
 * the quest's reset interval: ONGOING at once, or WAITING until a later date that
 * checkAvailability later turns back into ONGOING.
 */
package talrivan.fapulousquests.PlayerQuest;

import talrivan.fapulousquests.DefaultMessages;
import talrivan.fapulousquests.TalrivanQuests;
import talrivan.fapulousquests.Quests.Quest;
import talrivan.fapulousquests.Quests.QuestReward;
import talrivan.fapulousquests.Quests.QuestTypeEnum;
import talrivan.fapulousquests.Quests.SpecificQuests.QuestCrafter;
import talrivan.fapulousquests.Quests.SpecificQuests.QuestEngineer;
import talrivan.fapulousquests.Quests.SpecificQuests.QuestExplorer;
import talrivan.fapulousquests.Quests.SpecificQuests.QuestFarmer;
import talrivan.fapulousquests.Quests.SpecificQuests.QuestMiner;
import talrivan.fapulousquests.Quests.SpecificQuests.QuestWarrior;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerQuest {
    private Quest quest;
    private String playerName;
    private PlayerQuestStatus status;
    /**
     * Counted in the quest's own unit (blocks, kills, plants, crafted items or placed blocks) and
     * compared against that target in isDone.
     */
    private double progress;
    /**
     * Only matters while status is WAITING, when checkAvailability compares it with the current
     * time.
     */
    private Date availableDate;


    /**
     * A new entry starts ONGOING with zero progress and is available at once.
     */
    public PlayerQuest(String playerName, Quest quest) {
        this.playerName = playerName;
        this.quest = quest;
        this.status = PlayerQuestStatus.ONGOING;
        this.progress = 0;
        this.availableDate = new Date();
    }

    /**
     * Rebuilds a stored entry from the given values with no check that status, progress and date
     * agree.
     */
    public PlayerQuest(String playerName, Quest quest, PlayerQuestStatus status, double progress, Date availableDate) {
        this.playerName = playerName;
        this.quest = quest;
        this.status = status;
        this.progress = progress;
        this.availableDate = availableDate;
    }

    /**
     * Sets availability to now plus amount units of the given Calendar field, e.g. Calendar.DATE
     * with 3 gives the same clock time three days from now.
     */
    private void setAvailableDate(int addType, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(addType, amount);
        this.availableDate = cal.getTime();
    }

    public void endQuest() {
        TalrivanQuests plugin = TalrivanQuests.getPlugin(TalrivanQuests.class);
        // A value of 0 makes the quest repeatable at once, a positive value is a wait in days, and
        // a negative value blocks it for 100 years.
        int resetEachNDays = this.quest.getResetEachNDays();
        if (resetEachNDays == 0)
            this.status = PlayerQuestStatus.ONGOING;
        else {
            // WAITING entries get no progress until checkAvailability sees that availableDate has
            // passed.
            this.status = PlayerQuestStatus.WAITING;
            if (resetEachNDays > 0)
                setAvailableDate(Calendar.DATE, this.quest.getResetEachNDays());
            else // negative reset: push availability far into the future
                setAvailableDate(Calendar.YEAR, 100);
        }
        // The player is looked up by name again for each step, so they must be online; items are
        // dropped on the ground at their location, not put in the inventory.
        QuestReward reward = this.quest.getReward();
        for (ItemStack item : reward.getRewardItems())
            plugin.getServer().getPlayer(this.playerName).getLocation().getWorld().dropItem(plugin.getServer().getPlayer(this.playerName).getLocation(),
                    item);
        plugin.getServer().getPlayer(this.playerName).giveExp(reward.getRewardXP());
        plugin.getServer().getPlayer(this.playerName).sendMessage(DefaultMessages.rewardsCommand(quest.getReward()));

    }

    /**
     * Marks the quest ended and zeroes progress. Only messages and the difficulty effect are sent
     * here; items and XP are handed out by endQuest.
     */
    private void closeQuest() {
        TalrivanQuests plugin = TalrivanQuests.getPlugin(TalrivanQuests.class);
        Player player =
                plugin.getServer().getPlayer(this.playerName);
        player.sendMessage(DefaultMessages.completedQuest(this.quest.getName()));
        player.sendMessage(DefaultMessages.getRewards());
        this.quest.getDifficultyLevel().playEffect(player);

        // ENDED stops further progress, because checkAvailability only reopens WAITING entries.
        // Zeroing progress throws away any overshoot, so the next run starts from 0.
        this.status = PlayerQuestStatus.ENDED;
        this.progress = 0;
    }

    private boolean isDone() {
        // Casts the quest to the subclass named by its type, so the type must match the concrete
        // class or the cast throws ClassCastException. Progress at or above the target counts as
        // done, e.g. a target of 10 is reached by 9.5 plus 0.5.
        QuestTypeEnum questType = this.quest.getQuestType();
        switch (questType) {
            case EXPLORER:
                QuestExplorer questExplorer = (QuestExplorer) quest;
                if (this.progress >= questExplorer.getNumberOfBlocks())
                    return true;
                break;
            case WARRIOR:
                QuestWarrior questWarrior = (QuestWarrior) quest;
                if (this.progress >= questWarrior.getNumberOfKills())
                    return true;
                break;
            case MINER:
                QuestMiner questMiner = (QuestMiner) quest;
                if (this.progress >= questMiner.getNumberOfBlocks())
                    return true;
                break;
            case FARMER:
                QuestFarmer questFarmer = (QuestFarmer) quest;
                if (this.progress >= questFarmer.getNumberOfPlants())
                    return true;
                break;
            case CRAFTER:
                QuestCrafter questCrafter = (QuestCrafter) quest;
                if (this.progress >= questCrafter.getNumberOfCraftedItems())
                    return true;
                break;
            case ENGINEER:
                QuestEngineer questEngineer = (QuestEngineer) quest;
                if (this.progress >= questEngineer.getNumberOfPlacedBlocks())
                    return true;
                break;
            // A type with no case here never finishes.
            default:
                //nothing
        }
        return false;
    }

    /**
     * A WAITING entry whose date has come (an equal time counts) reopens as ONGOING, while an
     * ENDED entry stays ENDED. So true means the entry may take progress now.
     */
    public boolean checkAvailability() {
        Date todayDate = new Date();
        //check if quest available
        if (todayDate.compareTo(this.availableDate) >= 0 && this.status == PlayerQuestStatus.WAITING)
            this.status = PlayerQuestStatus.ONGOING;
        return this.status == PlayerQuestStatus.ONGOING;
    }

    public Quest getQuest() {
        return quest;
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public PlayerQuestStatus getStatus() {
        return status;
    }

    public void setStatus(PlayerQuestStatus status) {
        this.status = status;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    /**
     * No status check is made here. Callers go through Quest.addProgress, which checks
     * availability first, and reaching the target runs closeQuest within this same call.
     */
    public void addProgress(double plusProgress) {
        this.progress += plusProgress;
        if (isDone())
            closeQuest();
    }

    public Date getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(Date availableDate) {
        this.availableDate = availableDate;
    }

    @Override
    public String toString() {
        // Output depends on status: WAITING shows the reopen date, ENDED points to the rewards
        // command, and any other status is shown as ongoing with progress against the target.
        SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String rootString =
                DefaultMessages.tag() + ChatColor.BLUE
                        + " '" + this.quest.getName() +
                        "'" + ChatColor.RESET + "" + ChatColor.WHITE;

        if (this.status ==
                PlayerQuestStatus.WAITING)
            return rootString + " available on " + ChatColor.YELLOW + formatDate.format(this.availableDate);
        if (this.status ==
                PlayerQuestStatus.ENDED)
            return rootString +
                    " ended, '/fapulousquests rewards' to get your rewards";

        rootString +=
                " id: " + this.quest.getId() + ", ongoing, progress: " + ChatColor.YELLOW + (int) this.progress + "/";
        // Only the branch matching the quest type adds the target and type label; a type with no
        // branch leaves the text ending in "/".
        if (this.quest.getQuestType() == QuestTypeEnum.MINER)
            rootString +=
                    ((QuestMiner) this.quest).getNumberOfBlocks() + "" + ChatColor.WHITE + " (Miner)";
        if (this.quest.getQuestType() == QuestTypeEnum.WARRIOR)
            rootString +=
                    ((QuestWarrior) this.quest).getNumberOfKills() + "" + ChatColor.WHITE + " (Warrior)";
        if (this.quest.getQuestType() == QuestTypeEnum.EXPLORER)
            rootString +=
                    ((QuestExplorer) this.quest).getNumberOfBlocks() + "" + ChatColor.WHITE + " (Explorer)";
        if (this.quest.getQuestType() == QuestTypeEnum.FARMER)
            rootString +=
                    ((QuestFarmer) this.quest).getNumberOfPlants() + "" + ChatColor.WHITE + " (Farmer)";
        if (this.quest.getQuestType() == QuestTypeEnum.CRAFTER)
            rootString +=
                    ((QuestCrafter) this.quest).getNumberOfCraftedItems() + "" + ChatColor.WHITE + " (Crafter)";
        if (this.quest.getQuestType() == QuestTypeEnum.ENGINEER)
            rootString +=
                    ((QuestEngineer) this.quest).getNumberOfPlacedBlocks() + "" + ChatColor.WHITE + " (Engineer)";

        return rootString;
    }
}
