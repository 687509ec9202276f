// Stand-in for Minecraft's CreeperEntity (1.19.2).
package net.minecraft;

/**
 * Has no fuse or explosion, unlike Minecraft's creeper.
 */
public class class_1548 extends class_1308 implements class_1569 {
    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }
}
