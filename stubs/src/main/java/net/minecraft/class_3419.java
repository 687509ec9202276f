// Stand-in for Minecraft's SoundCategory (1.19.2).
package net.minecraft;

public enum class_3419 {
    field_15252,
    field_15254
}
