// Stand-in for Minecraft's ArrowEntity (1.19.2).
package net.minecraft;

/**
 * Has no flight or damage, unlike Minecraft's arrow.
 */
public class class_1667 extends class_1297 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }
}
