// Stand-in for Minecraft's Block (1.19.2): solid or not, with an unpowered and a powered state.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    private static final List<class_2680> STATES = new ArrayList<>();
    public final boolean solid;
    private final class_2680 defaultState = new class_2680(this, false);
    final class_2680 poweredState = new class_2680(this, true);

    public class_2248(boolean solid) {
        this.solid = solid;
        STATES.add(defaultState);
        STATES.add(poweredState);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /**
     * Ids follow construction order, two per block, so they need not match Minecraft's raw state
     * ids.
     */
    public static int method_9507(class_2680 state) {
        return STATES.indexOf(state);
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }
}
