// Stand-in for Minecraft's Angerable (1.19.2): anger time and the UUID it is angry at, with their
// saving, and the anger that runs down while the mob has no target.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    UUID method_29508();

    void method_29513(UUID angryAt);

    void method_29509();

    void method_5980(class_1309 target);

    class_1309 method_5968();

    default boolean method_29511() {
        return method_29507() > 0;
    }

    default boolean method_29515(class_1309 entity) {
        return entity.method_5667().equals(method_29508());
    }

    /**
     * Unlike the game, a new target does not replace the anger UUID or reset the timer.
     */
    default void method_29510(class_3218 world, boolean angerPersistent) {
        if (method_29511() && (method_5968() == null || !angerPersistent)) {
            method_29514(method_29507() - 1);
            if (!method_29511()) {
                method_29513(null);
                method_5980(null);
            }
        }
    }

    default void method_29517(class_2487 nbt) {
        nbt.method_10569("AngerTime", method_29507());
        if (method_29508() != null) {
            nbt.method_25927("AngryAt", method_29508());
        }
    }

    default void method_29512(class_1937 world, class_2487 nbt) {
        method_29514(nbt.method_10550("AngerTime"));
        method_29513(nbt.method_25928("AngryAt") ? nbt.method_25926("AngryAt") : null);
    }
}
