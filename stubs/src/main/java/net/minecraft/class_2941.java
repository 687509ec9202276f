// Stand-in for Minecraft's TrackedDataHandler (1.19.2).
package net.minecraft;

public class class_2941<T> {
}
