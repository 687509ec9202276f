// Stand-in for Minecraft's BirdNavigation (1.19.2).
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob) {
        super(mob);
    }
}
