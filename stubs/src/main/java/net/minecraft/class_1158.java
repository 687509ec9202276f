// Stand-in for Minecraft's Quaternion (1.19.2).
package net.minecraft;

public record class_1158(float x, float y, float z, float w) {
}
