/*
 * Starts the plug-in and answers its command. onEnable writes the default config.yml if none
 * exists, loads the quests and registers each one as a listener, so the quests receive game events
 * directly. onCommand serves players only and returns false for any word other than list or
 * rewards, which makes the server show the usage. Otherwise, each of the sender's entries first
 * goes through checkAvailability. Then list, or no argument, prints each quest with its entry, and
 * rewards calls endQuest on the entries that are ENDED.
 */
package talrivan.fapulousquests;

import talrivan.fapulousquests.PlayerQuest.PlayerQuest;
import talrivan.fapulousquests.PlayerQuest.PlayerQuestStatus;
import talrivan.fapulousquests.Quests.Quest;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class.
 */
public class TalrivanQuests extends JavaPlugin {
    private QuestManager questManager;

    /**
     * Loads the quests and registers each one as a listener.
     */
    @Override
    public void onEnable() {
        // Runs before QuestManager reads the config, so that a first start has a file to read.
        saveDefaultConfig();
        this.questManager = new QuestManager(this);
        for (Quest quest : this.questManager.getQuests())
            getServer().getPluginManager().registerEvents(quest, this);
    }

    public QuestManager getQuestManager() {
        return this.questManager;
    }

    /**
     * Lists the player's quests, or pays out the ended ones for 'rewards'.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(DefaultMessages.onlyPlayers());
            return true;
        }
        boolean list = args.length == 0 || args[0].equalsIgnoreCase("list");
        if (!list && !args[0].equalsIgnoreCase("rewards"))
            return false;
        for (Quest quest : this.questManager.getQuests()) {
            PlayerQuest playerQuest = this.questManager.getPlayerQuest(sender.getName(), quest);
            playerQuest.checkAvailability();
            if (list) {
                sender.sendMessage(quest.toString());
                sender.sendMessage(playerQuest.toString());
            } else if (playerQuest.getStatus() == PlayerQuestStatus.ENDED)
                playerQuest.endQuest();
        }
        return true;
    }
}
