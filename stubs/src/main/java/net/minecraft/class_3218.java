// Stand-in for Minecraft's ServerWorld (1.19.2).
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218() {
        super(false);
    }
}
