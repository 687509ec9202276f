// Stand-in for Minecraft's TrackedData (1.19.2): a key into a data tracker.
package net.minecraft;

public class class_2940<T> {
}
