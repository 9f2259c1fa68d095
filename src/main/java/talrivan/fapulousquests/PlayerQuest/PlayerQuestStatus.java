/*
 * States of a player's quest entry; the rewards command pays out ENDED ones only.
 */
package talrivan.fapulousquests.PlayerQuest;

public enum PlayerQuestStatus {
    ONGOING, WAITING, ENDED
}
