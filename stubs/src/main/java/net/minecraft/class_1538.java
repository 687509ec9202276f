// Stand-in for Minecraft's LightningEntity (1.19.2): on its first tick in a server world it strikes
// the living entities near it (their onStruckByLightning), then goes.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_6961(class_3222 channeler) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6002 instanceof class_3218 world) {
            class_238 box = new class_238(method_23317() - 3.0, method_23318() - 3.0, method_23321() - 3.0, method_23317() + 3.0, method_23318() + 9.0, method_23321() + 3.0);
            for (class_1297 entity : world.method_8333(this, box, class_1297::method_5805)) {
                if (entity instanceof class_1309) {
                    entity.method_5800(world, this);
                }
            }
        }
        // Discarded after one tick; the game's bolt lasts several.
        method_31472();
    }
}
