/*
 * Moves the golem toward its owner. method_6264 decides whether to begin and stores the owner,
 * method_6266 decides whether to keep going, and method_6269 and method_6270 save and restore a
 * path cost around a run. Meanwhile method_6268 re-issues a navigation request every 10 calls. The
 * owner field is set only in method_6264 and cleared in method_6270, so method_6266 and
 * method_6268 depend on a successful method_6264 before them. A collar colour of 4 makes both
 * checks return false and method_6268 return at once.
 */
package com.galsato.coppergolem;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1352;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_4538;
import net.minecraft.class_7;

public class CGFollowOwnerGoal extends class_1352
{
    private final class_1321 tamable;
    private class_1309 owner;
    private final class_4538 level;
    private final double speedModifier;
    private final class_1408 navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;
    private final boolean canFly;


    public CGFollowOwnerGoal(class_1321 mob, double speed, float startDist, float stopDist, boolean flying) {
        this.tamable = mob;
        this.level = mob.field_6002;
        this.speedModifier = speed;
        this.navigation = mob.method_5942();
        this.startDistance = startDist;
        this.stopDistance = stopDist;
        this.canFly = flying;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        // The navigation type check runs after every field is assigned, so any navigation other
        // than class_1409 or class_1407 throws IllegalArgumentException at construction.
        if (!(mob.method_5942() instanceof class_1409) && !(mob.method_5942() instanceof class_1407)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean method_6264() {
        if (((CopperGolem)tamable).getCollarColor()==4)
        {
            return false;
        }
        class_1309 livingOwner = this.tamable.method_6177();
        if (livingOwner == null) {
            return false;
        } else if (livingOwner.method_7325()) {
            return false;
        } else if (this.tamable.method_24345()) {
            return false;
        } else if (this.tamable.method_5858(livingOwner) < this.startDistance * this.startDistance) {
            return false;
        } else {
            this.owner = livingOwner;
            return true;
        }
    }

    public boolean method_6266() {
        if (((CopperGolem)tamable).getCollarColor()==4)
        {
            return false;
        }
        if (this.navigation.method_6357()) {
            return false;
        } else if (this.tamable.method_24345()) {
            return false;
        } else {
            // Keeps going only while method_5858 is above stopDistance squared. With stopDistance
            // 2, it stops once the value falls to 4 or less.
            return !(this.tamable.method_5858(this.owner) <= this.stopDistance * this.stopDistance);
        }
    }

    public void method_6269() {
        this.timeToRecalcPath = 0;
        // The cost for class_7.field_18 is saved and then zeroed for the run, and method_6270
        // writes the saved value back, so the two must stay paired.
        this.oldWaterCost = this.tamable.method_5944(class_7.field_18);
        this.tamable.method_5941(class_7.field_18, 0.0F);
    }

    public void method_6270() {
        // Clearing owner here means method_6268 must not run again until method_6264 has set it
        // anew.
        this.owner = null;
        this.navigation.method_6340();
        this.tamable.method_5941(class_7.field_18, this.oldWaterCost);
    }

    public void method_6268() {
        if (((CopperGolem)tamable).getCollarColor()==4)
        {
            return;
        }
        this.tamable.method_5988().method_6226(this.owner, 10.0F, this.tamable.method_5978());
        // Because method_6269 resets the counter to 0, the first tick sends a request at once and
        // later ones follow every 10 ticks.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            if (!this.tamable.method_5934() && !this.tamable.method_5765()) {
                // No new path is requested once method_5858 reaches 144 or more. Below that,
                // navigation is pointed at the owner with speedModifier.
                if (!(this.tamable.method_5858(this.owner) >= 144.0)) {
                    this.navigation.method_6335(this.owner, this.speedModifier);
                }
            }
        }
    }

}
