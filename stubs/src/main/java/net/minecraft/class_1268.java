// Stand-in for Minecraft's Hand (1.19.2).
package net.minecraft;

public enum class_1268 {
    field_5808
}
