// Stand-in for Minecraft's WanderAroundFarGoal (1.19.2). The game's goal is not rebuilt here: this one never starts.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1308 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
