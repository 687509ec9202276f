/*
 * Now and then turns the golem's head toward a random horizontal direction. method_6264 starts
 * only when method_43057 returns below 0.02, method_6269 picks the direction and a duration, and
 * method_6268 aims at a point one unit beside the mob each tick. The look lasts until lookTime
 * drops below zero or the collar colour becomes 4.
 */
package com.galsato.coppergolem;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;

public class CGRandomLookAroundGoal extends class_1352 {
    private final CopperGolem mob;
    private double relX;
    private double relZ;
    private int lookTime;

    public CGRandomLookAroundGoal(class_1308 entity) {
        this.mob = (CopperGolem) entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    public boolean method_6264() {
        if (mob.getCollarColor()==4)
        {
            return false;
        }
        return this.mob.method_6051().method_43057() < 0.02F;
    }

    public boolean method_6266() {
        if (mob.getCollarColor()==4)
        {
            return false;
        }
        return this.lookTime >= 0;
    }

    public void method_6269() {
        // Picks a random unit direction on the horizontal plane.
        double angle = Math.PI * 2 * this.mob.method_6051().method_43058();
        this.relX = Math.cos(angle);
        this.relZ = Math.sin(angle);
        // method_6266 continues while lookTime is 0 or more, so a starting value of 20 needs 21
        // decrements to end the look.
        this.lookTime = 20 + this.mob.method_6051().method_43048(20);
    }

    public void method_6268() {
        --this.lookTime;
        // The target is offset by a unit vector on X and Z at height method_23320, so only the
        // direction matters, not the distance.
        this.mob.method_5988().method_20248(this.mob.method_23317() + this.relX, this.mob.method_23320(), this.mob.method_23321() + this.relZ);
    }
}
