// Stand-in for Minecraft's LightningRodBlock (1.19.2). Its onBlockAdded ends with the handlers that
// the loader stand-in injected at its TAIL.
package net.minecraft;

import net.fabricmc.loader.Knot;

public class class_5554 extends class_2248 {
    public class_5554() {
        super(false);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        Knot.tail(class_5554.class, "method_9615", state, world, pos, oldState, notify);
    }
}
