// Stand-in for Minecraft's DyeItem (1.19.2).
package net.minecraft;

public class class_1769 extends class_1792 {
}
