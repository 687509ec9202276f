// Stand-in for Minecraft's Item (1.19.2).
package net.minecraft;

public class class_1792 {
}
