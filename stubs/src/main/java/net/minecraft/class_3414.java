// Stand-in for Minecraft's SoundEvent (1.19.2).
package net.minecraft;

public record class_3414(class_2960 id) {
}
