/*
 * Values of config.yml's type key, each mapped by QuestManager to a quest class.
 */
package talrivan.fapulousquests.Quests;

public enum QuestTypeEnum {
    EXPLORER, WARRIOR, MINER, FARMER, CRAFTER, ENGINEER
}
