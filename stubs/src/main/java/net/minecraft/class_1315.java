// Stand-in for Minecraft's EntityData (1.19.2).
package net.minecraft;

public interface class_1315 {
}
