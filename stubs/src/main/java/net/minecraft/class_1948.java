// Stand-in for Minecraft's SpawnHelper (1.19.2): a place is clear to spawn in when its block is not
// solid and holds no fluid.
package net.minecraft;

public class class_1948 {
    /**
     * Only solidity and fluid count here; the game's also checks power and dangerous blocks.
     */
    public static boolean method_8662(class_4538 world, class_2338 pos, class_2680 state, class_3610 fluidState, class_1299<?> type) {
        return !state.method_26204().solid && fluidState.method_15769();
    }
}
