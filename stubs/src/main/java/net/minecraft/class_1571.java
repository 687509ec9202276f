// Stand-in for Minecraft's GhastEntity (1.19.2).
package net.minecraft;

/**
 * Has no flying or fireballs, unlike Minecraft's ghast.
 */
public class class_1571 extends class_1308 implements class_1569 {
    public class_1571(class_1299<? extends class_1571> type, class_1937 world) {
        super(type, world);
    }
}
