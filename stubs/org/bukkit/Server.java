// Stand-in for the Bukkit API and the Minecraft server: it loads the plug-in from plugin.yml,
// dispatches commands and events, runs scheduled tasks once a tick, and its main is the console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<>();
    private final CommandSender console = () -> "console";
    private final Map<String, Map<String, String>> commands;
    private final JavaPlugin plugin;
    private long currentTick;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        this.commands = (Map<String, Map<String, String>>) description.get("commands");
        this.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        this.plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        this.plugin.onEnable();
    }

    public Player getPlayer(String name) {
        return this.players.get(name);
    }

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Labels match exactly as written here, whereas Bukkit's command map lowercases the label
        // first.
        if (!this.commands.containsKey(words[0]))
            return false;
        if (!this.plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length)))
            sender.sendMessage(this.commands.get(words[0]).get("usage").replace("<command>", words[0]));
        return true;
    }

    public void schedule(BukkitRunnable task, long delay, long period) {
        this.tasks.put(task, new long[] {this.currentTick + delay, period});
    }

    public boolean tick() {
        for (Map.Entry<BukkitRunnable, long[]> task : new ArrayList<>(this.tasks.entrySet())) {
            if (task.getValue()[0] <= this.currentTick) {
                task.getKey().run();
                task.getValue()[0] += task.getValue()[1];
            }
            if (task.getKey().isCancelled())
                this.tasks.remove(task.getKey());
        }
        this.currentTick++;
        return !this.tasks.isEmpty();
    }

    /**
     * Carries out one console line, then runs the scheduled ticks (a minute at most).
     */
    public void console(String line) {
        line = line.trim();
        String[] words = line.split("\\s+");
        Player player = words.length > 1 ? getPlayer(words[1]) : null;
        if (words[0].equals("join"))
            this.players.put(words[1], new Player(words[1], new Location(this.world, 0, 64, 0)));
        else if (words[0].equals("break"))
            this.pluginManager.callEvent(new BlockBreakEvent(new Block(Material.valueOf(words[2])), player));
        else if (words[0].equals("place"))
            this.pluginManager.callEvent(new BlockPlaceEvent(player));
        else if (words[0].equals("move")) {
            Location from = player.getLocation();
            Location to = new Location(this.world, from.getX() + Double.parseDouble(words[2]),
                    from.getY() + Double.parseDouble(words[3]), from.getZ() + Double.parseDouble(words[4]));
            this.players.put(words[1], new Player(words[1], to));
            this.pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
        } else if (words[0].equals("kill"))
            this.pluginManager.callEvent(new EntityDeathEvent(new LivingEntity(player)));
        else if (words[0].equals("craft")) {
            ItemStack result = new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]));
            this.pluginManager.callEvent(new CraftItemEvent(() -> result, player));
        } else if (line.startsWith("/"))
            dispatchCommand(this.console, line.substring(1));
        else if (words[1].startsWith("/"))
            dispatchCommand(getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
        // Ticks pass only here, unlike a server that ticks continuously. There are at most 1200
        // per line, and the loop stops once no task remains, so a later task waits for the next
        // line.
        for (int i = 0; i < 1200 && tick(); i++)
            ;
        this.world.printParticles();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            try {
                server.console(line);
            } catch (RuntimeException e) {
                System.out.println("[server] " + e);
            }
    }
}
