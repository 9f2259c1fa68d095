/*
 * Names the five quest difficulty levels and plays a visual effect for each when a quest is
 * completed. getLevel maps the numbers 1 to 5 onto the levels, toString gives lower-case labels,
 * and playEffect hands off to one private method per level. The two easiest levels run a repeating
 * scheduler task that lowers a ring of particles from above the player's head down to their feet.
 * The other three play a single world effect at the player's position.
 */
package talrivan.fapulousquests.Quests;

import talrivan.fapulousquests.TalrivanQuests;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public enum QuestDifficultyLevelEnum {
    SUPER_EASY, EASY, MEDIUM, HARD, SUPER_HARD;

    @Override
    public String toString() {
        switch (this) {
            case SUPER_EASY:
                return "super easy";
            case EASY:
                return "easy";
            case MEDIUM:
                return "medium";
            case HARD:
                return "hard";
            case SUPER_HARD:
                return "super hard";
            default:
                return null; //should not be invoked
        }
    }

    private void playSuperEasyEffect(Player player) {
        TalrivanQuests plugin = TalrivanQuests.getPlugin(TalrivanQuests.class);
        Location loc = player.getLocation();
        // The ring starts two blocks above the player's feet; y, taken when the task is created,
        // is the feet level where it stops.
        loc.setY(loc.getY() + 2);
        World world = player.getWorld();

        // The task starts with no delay and repeats every tick until it cancels itself.
        new BukkitRunnable() {
            double y = player.getLocation().getY();

            public void run() {
                // Each tick draws points on a circle of radius 0.5, stepping the angle by pi/20,
                // which gives about 40 points per ring.
                for (double theta = 0; theta <= 2 * Math.PI; theta += Math.PI / 20) {
                    double x = Math.cos(theta) / 2;
                    double z = Math.sin(theta) / 2;
                    world.spawnParticle(Particle.DRIP_LAVA, loc.getX() + x, loc.getY(), loc.getZ() + z, 5, 0.5, 0.5,
                            0.5, 0);
                }
                // Dropping 0.2 per tick from two blocks up ends the task after about ten ticks;
                // without the cancel the timer would keep repeating.
                loc.subtract(0, 0.2, 0);
                if (loc.getY() <= y)
                    this.cancel();
            }
        }.runTaskTimer(plugin, 0, 1);
    }

    private void playEasyEffect(Player player) {
        TalrivanQuests plugin = TalrivanQuests.getPlugin(TalrivanQuests.class);
        Location loc = player.getLocation();
        loc.setY(loc.getY() + 2);
        World world = player.getWorld();

        new BukkitRunnable() {
            double y = player.getLocation().getY();

            public void run() {
                for (double theta = 0; theta <= 2 * Math.PI; theta += Math.PI / 20) {
                    double x = Math.cos(theta) / 2;
                    double z = Math.sin(theta) / 2;
                    // Three dust colours, each with its own size, are drawn on the same spot at
                    // each point.
                    Particle.DustOptions options1 = new Particle.DustOptions(Color.LIME, 1F);
                    Particle.DustOptions options2 = new Particle.DustOptions(Color.GREEN, 0.5F);
                    Particle.DustOptions options3 = new Particle.DustOptions(Color.ORANGE, 0.8F);

                    // The final true forces the particles to be sent to players beyond the normal
                    // view range.
                    world.spawnParticle(Particle.REDSTONE, loc.getX() + x, loc.getY(), loc.getZ() + z, 10, 0.5, 0.5,
                            0.5, 150, options1, true);
                    world.spawnParticle(Particle.REDSTONE, loc.getX() + x, loc.getY(), loc.getZ() + z, 10, 0.5, 0.5,
                            0.5, 150, options2, true);
                    world.spawnParticle(Particle.REDSTONE, loc.getX() + x, loc.getY(), loc.getZ() + z, 10, 0.5, 0.5,
                            0.5, 150, options3, true);
                }

                // Same descent and stop rule as the super easy effect.
                loc.subtract(0, 0.2, 0);
                if (loc.getY() <= y)
                    this.cancel();

            }
        }.runTaskTimer(plugin, 0, 1);
    }

    private void playMediumEffect(Player player) {
        World world = player.getWorld();
        Location loc = player.getLocation();
        // A one-shot effect; no task is scheduled.
        world.playEffect(loc, Effect.POTION_BREAK, 1);
    }

    private void playHardEffect(Player player) {
        player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 0);
    }

    private void playSuperHardEffect(Player player) {
        player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 0);
    }

    public void playEffect(Player player) {
        switch (this) {
            case SUPER_EASY:
                playSuperEasyEffect(player);
                break;
            case EASY:
                playEasyEffect(player);
                break;
            case MEDIUM:
                playMediumEffect(player);
                break;
            case HARD:
                playHardEffect(player);
                break;
            case SUPER_HARD:
                playSuperHardEffect(player);
                break;
            default:
                //nothing
        }
    }

    /**
     * Numbers outside 1 to 5 return null, and passing that to Quest.setDifficultyLevel throws
     * IllegalArgumentException.
     */
    public static QuestDifficultyLevelEnum getLevel(int level) {
        switch (level) {
            case 1:
                return SUPER_EASY;
            case 2:
                return EASY;
            case 3:
                return MEDIUM;
            case 4:
                return HARD;
            case 5:
                return SUPER_HARD;
            default:
                return null; //should not be invoked
        }
    }
}
