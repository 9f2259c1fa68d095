/*
 * Drives the plug-in through the Server's console and checks what it prints. run builds the server
 * on its first call only, capturing System.out and joining Steve. It then clears the buffer, so
 * each call returns only what its own lines print. Because the server starts lazily, a test can
 * write config.yml into the temporary folder before its first run. entry(n) gives Steve's entry
 * for the n-th loaded quest.
 */
package talrivan.fapulousquests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import talrivan.fapulousquests.PlayerQuest.PlayerQuest;
import talrivan.fapulousquests.PlayerQuest.PlayerQuestStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Year;
import java.util.Date;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TalrivanQuestsTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    @TempDir
    File folder;
    Server server;

    private String run(String... lines) throws Exception {
        if (this.server == null) {
            System.setOut(new PrintStream(this.out));
            this.server = new Server(this.folder);
            this.server.console("join Steve");
        }
        this.out.reset();
        for (String line : lines)
            this.server.console(line);
        return this.out.toString();
    }

    private PlayerQuest entry(int n) {
        // getPlugin gives the plug-in started last, so run must have been called first.
        QuestManager manager = TalrivanQuests.getPlugin(TalrivanQuests.class).getQuestManager();
        return manager.getPlayerQuest("Steve", manager.getQuests().get(n));
    }

    @Test
    void eachKindCountsItsOwnEvents() throws Exception {
        // The two breaks give 2 to the miner but only 1 to the farmer, since WHEAT is the only
        // crop. kill nobody has no killer and adds nothing. The move adds 5 and the craft adds 4.
        String list = run("break Steve STONE", "break Steve WHEAT", "place Steve STONE", "kill Steve",
                "kill nobody", "move Steve 3 0 4", "craft Steve OAK_PLANKS 4", "Steve /fapulousquests");
        for (String progress : "2/20 (M,1/10 (F,1/30 (En,1/5 (W,5/500,4/16".split(","))
            assertTrue(list.contains(progress), progress);
    }

    @Test
    void aQuestOfDifficultySevenIsLeftOut() throws Exception {
        new File(this.folder, "FapulousQuests").mkdirs();
        // The file is written before run, so saveDefaultConfig keeps it.
        Files.writeString(new File(this.folder, "FapulousQuests/config.yml").toPath(), "quests: {a: {type: MINER, "
                + "difficulty: 7, rewardItems: {}}, b: {type: MINER, difficulty: 5, rewardItems: {}}}");
        run();
        assertEquals(1, TalrivanQuests.getPlugin(TalrivanQuests.class).getQuestManager().getQuests().size());
    }

    @Test
    void completionEndsTheQuestAndPlaysItsEffect() throws Exception {
        run();
        entry(0).setProgress(19);
        entry(2).setProgress(29);
        // The miner entry, at 19, is expected to end on the first break; after the later break its
        // progress is still expected to be 0.
        String output = run("break Steve STONE", "place Steve STONE", "break Steve STONE");
        assertTrue(output.contains("'Miner' completed!\n[Steve] [FapulousQuests] Type '/fapulousquests rewards'"));
        assertTrue(output.contains("[world] 2050 DRIP_LAVA") && output.contains("POTION_BREAK"));
        assertEquals(PlayerQuestStatus.ENDED, entry(0).getStatus());
        assertEquals(0, entry(0).getProgress());
    }

    @Test
    void rewardsPaysOutAndRearmsTheQuests() throws Exception {
        run();
        for (int n : new int[] {0, 1, 5})
            entry(n).setStatus(PlayerQuestStatus.ENDED);
        // Payouts go in quest order, so the output is expected to open with the first ENDED
        // quest's 2 iron ingots and 10 experience.
        assertTrue(run("Steve /fapulousquests rewards")
                .startsWith("[world] 2 IRON_INGOT dropped\n[Steve] +10 experience\n[Steve] [FapulousQuests] You received 10"));
        entry(2).setStatus(PlayerQuestStatus.ENDED);
        entry(3).setStatus(PlayerQuestStatus.WAITING);
        String output = run("Steve /fapulousquests");
        assertTrue(output.contains("'Miner' id") && output.contains("'Hunter' id") && output.contains("'Builder' ended"));
        // 86400000 ms is one day, so the listing should give tomorrow's day of the month.
        assertTrue(output.contains("'Farmer' available on " + String.format("%td", new Date().getTime() + 86400000)));
        assertTrue(output.contains("-" + Year.now().plusYears(100) + " "));
    }

    @Test
    void onlyPlayersAndKnownWordsGetAnAnswer() throws Exception {
        assertTrue(run("/fapulousquests").contains("[console] [FapulousQuests] Only players"));
        // An unknown word makes onCommand return false, and the server then prints the usage line.
        assertTrue(run("Steve /fapulousquests foo").contains("[Steve] /fapulousquests [list|rewards]"));
    }
}
