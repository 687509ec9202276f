// Stand-in for Minecraft's SpawnGroup (1.19.2).
package net.minecraft;

public enum class_1311 {
    field_6294
}
