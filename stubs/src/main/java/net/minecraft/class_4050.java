// Stand-in for Minecraft's EntityPose (1.19.2).
package net.minecraft;

public enum class_4050 {
    field_18076
}
