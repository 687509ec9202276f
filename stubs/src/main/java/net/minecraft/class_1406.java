// Stand-in for Minecraft's AttackWithOwnerGoal (1.19.2). The game's goal is not rebuilt here: this one never starts.
package net.minecraft;

public class class_1406 extends class_1352 {
    public class_1406(class_1308 tameable) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
