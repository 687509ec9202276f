// Stand-in for Minecraft's RevengeGoal (1.19.2). The game's goal is not rebuilt here: this one never starts.
package net.minecraft;

public class class_1399 extends class_1352 {
    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
    }

    /**
     * Returns itself as the game's does, but the types given are dropped.
     */
    public class_1399 method_6318(Class<?>... noHelpTypes) {
        return this;
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
