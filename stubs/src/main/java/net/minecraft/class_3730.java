// Stand-in for Minecraft's SpawnReason (1.19.2).
package net.minecraft;

public enum class_3730 {
}
