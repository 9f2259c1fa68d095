// Stand-in for the Bukkit API. It prints what players see.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<Particle, Integer> particles = new TreeMap<>();

    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX,
            double offsetY, double offsetZ, double extra) {
        // Unlike Bukkit, nothing is shown: position and options are ignored, and counts add up per
        // particle until printParticles.
        this.particles.merge(particle, count, Integer::sum);
    }

    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX,
            double offsetY, double offsetZ, double extra, T data, boolean force) {
        this.particles.merge(particle, count, Integer::sum);
    }

    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("[world] " + effect);
    }

    public void dropItem(Location location, ItemStack item) {
        System.out.println("[world] " + item.getAmount() + " " + item.getType() + " dropped");
    }

    public void printParticles() {
        this.particles.forEach((particle, count) -> System.out.println("[world] " + count + " " + particle));
        this.particles.clear();
    }
}
