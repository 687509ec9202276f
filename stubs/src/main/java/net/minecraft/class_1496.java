// Stand-in for Minecraft's AbstractHorseEntity (1.19.2): a horse that may be tame.
package net.minecraft;

public class class_1496 extends class_1296 {
    private boolean tame;

    public class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6727() {
        return tame;
    }

    public void method_6766(boolean tame) {
        this.tame = tame;
    }
}
