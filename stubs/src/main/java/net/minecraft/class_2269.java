// Stand-in for Minecraft's AbstractButtonBlock (1.19.2): powering it on sets its powered state.
package net.minecraft;

public class class_2269 extends class_2248 {
    public class_2269() {
        super(false);
    }

    /**
     * Stays powered here; the game's button schedules its release.
     */
    public void method_21845(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8652(pos, poweredState, 3);
    }
}
