/*
 * Makes a copper golem now and then face the nearest living entity of a given class within a given
 * radius, for a random spell of ticks. method_6264 chooses the target and method_6269 starts the
 * timer. method_6268 counts the timer down while pointing the mob at the target each tick.
 * method_6266 ends the spell once the timer runs out, the target fails method_5805 or it moves out
 * of range, and method_6270 drops the target. A collar colour of 4 blocks both starting and
 * continuing.
 */
package com.galsato.coppergolem;

import java.util.EnumSet;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;

public class CGLookAtPlayerGoal extends class_1352 {
    private final CopperGolem mob;
    private final Class<? extends class_1309> lookAtType;
    private final float lookDistance;
    private class_1297 lookAt;
    private int lookTime;

    public CGLookAtPlayerGoal(class_1308 entity, Class<? extends class_1309> lookAtType, float lookDistance) {
        // The cast throws ClassCastException for any entity that is not a CopperGolem, so this
        // goal can only be given to golems.
        this.mob = (CopperGolem) entity;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    /**
     * Each check has about a 2% chance of picking the nearest entity of lookAtType within
     * lookDistance. It never starts while the collar colour is 4.
     */
    public boolean method_6264() {
        if (mob.getCollarColor()==4)
        {
            return false;
        }
        if (this.mob.method_6051().method_43057() >= 0.02F) {
            return false;
        }
        this.lookAt = null;
        for (class_1309 entity : this.mob.field_6002.method_18467(this.lookAtType, this.mob.method_5829().method_1014(this.lookDistance))) {
            // Distances are compared squared, e.g. a lookDistance of 8 admits a squared distance
            // up to 64. The strict less-than keeps the first of two equally near entities.
            if (entity != this.mob && this.mob.method_5858(entity) <= this.lookDistance * this.lookDistance
                    && (this.lookAt == null || this.mob.method_5858(entity) < this.mob.method_5858(this.lookAt))) {
                this.lookAt = entity;
            }
        }
        return this.lookAt != null;
    }

    public boolean method_6266() {
        if (mob.getCollarColor()==4)
        {
            return false;
        }
        if (!this.lookAt.method_5805() || this.mob.method_5858(this.lookAt) > this.lookDistance * this.lookDistance) {
            return false;
        }
        return this.lookTime > 0;
    }

    public void method_6269() {
        // Gives 40 to 79 ticks of looking.
        this.lookTime = 40 + this.mob.method_6051().method_43048(40);
    }

    public void method_6270() {
        this.lookAt = null;
    }

    public void method_6268() {
        --this.lookTime;
        this.mob.method_5988().method_20248(this.lookAt.method_23317(), this.lookAt.method_23320(), this.lookAt.method_23321());
    }
}
