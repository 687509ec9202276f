/*
 * Checks aging, lightning striking a golem, and a golem pulling lightning onto itself, by
 * advancing a server world tick by tick. The static helpers are shared with GoalsTest and
 * InteractionTest. golem adds a new golem at (0.5, 64, 0.5), tick calls the world's tick the given
 * number of times, and bolt adds a lightning entity at a given x, at height 64 and z 0.5.
 */
package com.galsato.coppergolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 4, 5 and 6, through the world's tick: aging, lightning on the golem, drawing lightning. */
class LifeTest {
    @BeforeAll
    static void start() throws Exception {
        Knot.launch(EnvType.CLIENT);
    }

    static CopperGolem golem(class_3218 world) {
        CopperGolem golem = Registrations.COPPER_GOLEM.method_5883(world);
        // Every test golem starts here, so the distances in other tests are measured from x 0.5
        // and the block column at x 0, z 0.
        golem.method_5814(0.5, 64, 0.5);
        world.method_8649(golem);
        return golem;
    }

    static void tick(class_3218 world, int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    static class_1538 bolt(class_3218 world, double x) {
        class_1538 bolt = class_1299.field_6112.method_5883(world);
        bolt.method_5814(x, 64, 0.5);
        world.method_8649(bolt);
        return bolt;
    }

    @Test
    void anUnwaxedGolemAgesAStageEvery6000TicksUpTo4() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        // The stage steps exactly on tick 6000: 5999 ticks leave stage 0 and one more gives 1.
        // Another 6000 give 2 with speed 0.2. A further 12000 reach 4, where speed and the
        // field_23728 value are 0.
        tick(world, 5999);
        assertEquals(0, golem.getCollarColor());
        tick(world, 1);
        assertEquals(1, golem.getCollarColor());
        tick(world, 6000);
        assertEquals(2, golem.getCollarColor());
        assertEquals(0.2, golem.method_26825(class_5134.field_23719), 1e-6);
        tick(world, 12000);
        assertEquals(4, golem.getCollarColor());
        assertEquals(0.0, golem.method_26825(class_5134.field_23719));
        assertEquals(0.0, golem.method_26825(class_5134.field_23728));

        // At stage 4 a target is set with method_5980. After 6000 more ticks the target is gone,
        // getLifeTick has not moved and the stage is still 4, so stage 4 ends both aging and
        // targeting.
        golem.method_5980(Registrations.COPPER_GOLEM.method_5883(world));
        int lifeTick = golem.getLifeTick();
        tick(world, 6000);
        assertNull(golem.method_5968());
        assertEquals(lifeTick, golem.getLifeTick());
        assertEquals(4, golem.getCollarColor());
    }

    @Test
    void aWaxedGolemDoesNotAge() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        // Wax stops the 6000-tick step altogether.
        golem.setWaxed(1);
        tick(world, 6000);
        assertEquals(0, golem.getCollarColor());
    }

    @Test
    void lightningTakesAnUnwaxedGolemBackToStage1WithItsSpeed() {
        class_3218 world = new class_3218();
        // A block 6 above the golems covers them, so the bolt at x 1.5 only strikes and is not
        // pulled. The unwaxed stage 4 golem falls to stage 1 with speed 0.25, while the waxed
        // stage 3 golem keeps its stage.
        world.method_8652(new class_2338(0, 70, 0), new class_2248(true).method_9564(), 3);
        CopperGolem golem = golem(world);
        golem.setCollarColor(4);
        golem.setSpeedOfStage(4);
        CopperGolem waxed = golem(world);
        waxed.setCollarColor(3);
        waxed.setWaxed(1);
        bolt(world, 1.5);
        tick(world, 1);
        assertEquals(1, golem.getCollarColor());
        assertEquals(0.25, golem.method_26825(class_5134.field_23719), 1e-6);
        assertEquals(3, waxed.getCollarColor());
    }

    @Test
    void aGolemUnderOpenSkyDrawsABoltOntoItselfThenWaits60Ticks() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        // Under open sky the bolt 10 blocks away is removed, one bolt appears at (0, 65, 0) just
        // above the golem, and field_14896 is the last sound. The next tick the strike brings
        // stage 3 down to 1.
        golem.setCollarColor(3);
        class_1538 far = bolt(world, 10.5);
        tick(world, 1);
        assertTrue(far.method_31481());
        List<class_1538> bolts = world.method_18467(class_1538.class, golem.method_5829().method_1014(20));
        assertEquals(1, bolts.size());
        assertEquals(new class_2338(0, 65, 0), bolts.get(0).method_24515());
        assertSame(class_3417.field_14896, world.sounds.get(world.sounds.size() - 1));
        tick(world, 1);
        assertEquals(1, golem.getCollarColor());

        // During the 60-tick wait a new bolt adds no sound, and no bolt is left within 20 blocks
        // of the golem.
        int sounds = world.sounds.size();
        bolt(world, 10.5);
        tick(world, 1);
        assertEquals(sounds, world.sounds.size());
        assertTrue(world.method_18467(class_1538.class, golem.method_5829().method_1014(20)).isEmpty());
    }

    @Test
    void underARoofNoBoltIsMoved() {
        class_3218 world = new class_3218();
        // A block 16 above the golem counts as a roof: the bolt is not moved, no sound plays and
        // the stage stays 0.
        world.method_8652(new class_2338(0, 80, 0), new class_2248(true).method_9564(), 3);
        CopperGolem golem = golem(world);
        bolt(world, 10.5);
        tick(world, 1);
        assertTrue(world.method_18467(class_1538.class, golem.method_5829().method_1014(20)).isEmpty());
        assertTrue(world.sounds.isEmpty());
        assertEquals(0, golem.getCollarColor());
    }
}
