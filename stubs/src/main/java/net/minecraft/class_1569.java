// Stand-in for Minecraft's Monster (1.19.2), the mark of a hostile mob.
package net.minecraft;

public interface class_1569 {
}
