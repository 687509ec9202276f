// Stand-in for Minecraft's LocalDifficulty (1.19.2).
package net.minecraft;

public class class_1266 {
}
