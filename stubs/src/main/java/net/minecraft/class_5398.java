// Stand-in for Minecraft's UniversalAngerGoal (1.19.2). The game's goal is not rebuilt here: this one never starts.
package net.minecraft;

public class class_5398 extends class_1352 {
    public class_5398(class_1308 mob, boolean triggerOthers) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
