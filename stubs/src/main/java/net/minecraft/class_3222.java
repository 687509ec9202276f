// Stand-in for Minecraft's ServerPlayerEntity (1.19.2): keeps the entities its summoned-entity
// criterion was triggered with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_1297> summoned = new ArrayList<>();

    public class_3222(class_1937 world) {
        super(world);
    }
}
