/*
 * Loads the quests of config.yml and hands out each player's entry for a quest. The constructor
 * passes every key under quests to readQuest, which picks the quest class from the type key and
 * attaches a QuestReward built from rewardItems and rewardXP. A quest whose building throws
 * IllegalArgumentException is logged and skipped, and the rest still load. getPlayerQuest makes an
 * entry the first time a player name and quest are asked for, and returns that same entry
 * afterwards.
 */
package talrivan.fapulousquests;

import talrivan.fapulousquests.PlayerQuest.PlayerQuest;
import talrivan.fapulousquests.Quests.Quest;
import talrivan.fapulousquests.Quests.QuestDifficultyLevelEnum;
import talrivan.fapulousquests.Quests.QuestReward;
import talrivan.fapulousquests.Quests.QuestTypeEnum;
import talrivan.fapulousquests.Quests.SpecificQuests.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

/**
 * Holds the quests of config.yml and each player's entry for each of them.
 */
public class QuestManager {
    private final List<Quest> quests = new ArrayList<>();
    /**
     * Keyed by player name, a slash and the quest id.
     */
    private final Map<String, PlayerQuest> playerQuests = new HashMap<>();

    /**
     * Reads the quests, leaving out with a warning those it cannot make.
     */
    public QuestManager(TalrivanQuests plugin) {
        ConfigurationSection section = plugin.getConfig().getConfigurationSection("quests");
        for (String key : section.getKeys(false)) {
            try {
                this.quests.add(readQuest(key, section.getConfigurationSection(key)));
            } catch (IllegalArgumentException e) {
                plugin.getLogger().warning("Quest '" + key + "' left out: unknown type, material or difficulty");
            }
        }
    }

    private Quest readQuest(String name, ConfigurationSection section) {
        String description = section.getString("description");
        // Missing numbers read as 0.
        int reset = section.getInt("resetEachNDays");
        int target = section.getInt("target");
        QuestDifficultyLevelEnum level = QuestDifficultyLevelEnum.getLevel(section.getInt("difficulty"));
        // The type key must be set. An unknown name makes valueOf throw the
        // IllegalArgumentException that the constructor catches, and since there is no default
        // case, each new QuestTypeEnum constant needs a case here.
        Quest quest = switch (QuestTypeEnum.valueOf(section.getString("type"))) {
            case MINER -> new QuestMiner(name, description, reset, level, target);
            case WARRIOR -> new QuestWarrior(name, description, reset, level, target);
            case EXPLORER -> new QuestExplorer(name, description, reset, level, target);
            case FARMER -> new QuestFarmer(name, description, reset, level, target);
            case CRAFTER -> new QuestCrafter(name, description, reset, level, target);
            case ENGINEER -> new QuestEngineer(name, description, reset, level, target);
        };
        List<ItemStack> items = new ArrayList<>();
        ConfigurationSection itemSection = section.getConfigurationSection("rewardItems");
        // Keys are material names and values are amounts, so IRON_INGOT: 2 gives two iron ingots.
        // rewardItems must exist, even as {}, since a missing section comes back null.
        for (String material : itemSection.getKeys(false))
            items.add(new ItemStack(Material.valueOf(material), itemSection.getInt(material)));
        quest.setReward(new QuestReward(items, section.getInt("rewardXP")));
        return quest;
    }

    public List<Quest> getQuests() {
        return this.quests;
    }

    public PlayerQuest getPlayerQuest(String playerName, Quest quest) {
        return this.playerQuests.computeIfAbsent(playerName + "/" + quest.getId(),
                key -> new PlayerQuest(playerName, quest));
    }
}
