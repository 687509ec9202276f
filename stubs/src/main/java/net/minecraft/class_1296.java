// Stand-in for Minecraft's PassiveEntity (1.19.2).
package net.minecraft;

/**
 * Keeps no breeding age or baby state, unlike Minecraft's PassiveEntity.
 */
public abstract class class_1296 extends class_1308 {
    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }
}
