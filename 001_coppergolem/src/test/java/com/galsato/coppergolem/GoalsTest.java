/*
 * Drives golems through whole world ticks to check their goals. These are pressing a nearby button
 * and waiting, switching away from a button that vanishes, ignoring buttons at stage 4 or beyond
 * 20 blocks, following a tamed owner, staying put when sitting or at stage 4, and looking around
 * or at a near player. Golems come from LifeTest.golem at (0.5, 64, 0.5) and advance through
 * LifeTest.tick, and player adds a player to the same world at a given x. Each test builds its own
 * worlds, so goal state never carries over between tests.
 */
package com.galsato.coppergolem;

import static com.galsato.coppergolem.LifeTest.golem;
import static com.galsato.coppergolem.LifeTest.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 9, 10 and 11, through the world's tick and the golem's goal selector. */
class GoalsTest {
    /**
     * Four blocks east of the golem's spawn, well inside the 20-block search range.
     */
    static final class_2338 BUTTON = new class_2338(4, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        Knot.launch(EnvType.CLIENT);
    }

    static class_3222 player(class_3218 world, double x) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, 64, 0.5);
        world.method_8649(player);
        return player;
    }

    @Test
    void aGolemWalksToAButtonPressesItAndWaits200Ticks() {
        class_3218 world = new class_3218();
        world.method_8652(BUTTON, class_2246.field_22101.method_9564(), 3);
        CopperGolem golem = golem(world);
        int ticks = 0;
        // The 20-tick cap makes a golem that never presses fail the assertion instead of looping
        // forever.
        while (!world.method_8320(BUTTON).powered() && ticks++ < 20) {
            tick(world, 1);
        }
        assertTrue(world.method_8320(BUTTON).powered());
        // method_5649 against the button's coordinates must be under 6, so the press happened from
        // close by.
        assertTrue(golem.method_5649(4, 64, 0) < 6);
        // Set to 20 and 25 by the press, then counted down once in the same tick.
        assertEquals(19, golem.getWantToPushButtonTick());
        assertEquals(24, golem.getWantToPushButtonTick2());
        assertNull(golem.destinationChoosen);

        // The 200-tick wait: after 199 more ticks there is still no destination, and 2 more bring
        // the same button back as the destination.
        tick(world, 199);
        assertNull(golem.destinationChoosen);
        tick(world, 2);
        assertEquals(BUTTON, golem.destinationChoosen);
    }

    @Test
    void aBrokenButtonIsDroppedForTheOtherOne() {
        class_3218 world = new class_3218();
        // Buttons of two block kinds sit 15 blocks to either side. The first tick picks one of
        // them, and the test works with whichever it is.
        class_2338 east = new class_2338(15, 64, 0), west = new class_2338(-15, 64, 0);
        world.method_8652(east, class_2246.field_10278.method_9564(), 3);
        world.method_8652(west, class_2246.field_10057.method_9564(), 3);
        CopperGolem golem = golem(world);
        tick(world, 1);
        class_2338 broken = golem.destinationChoosen;
        // Replacing the chosen button with field_10124 makes the next tick clear the destination,
        // and the tick after picks the other button.
        world.method_8652(broken, class_2246.field_10124.method_9564(), 3);
        tick(world, 1);
        assertNull(golem.destinationChoosen);
        tick(world, 1);
        assertEquals(broken.equals(east) ? west : east, golem.destinationChoosen);
    }

    @Test
    void aGolemOnTheSpotOfABrokenButtonGoesOnToANewOne() {
        class_3218 world = new class_3218();
        world.method_8652(BUTTON, class_2246.field_10278.method_9564(), 3);
        CopperGolem golem = golem(world);
        tick(world, 1);
        world.method_8652(BUTTON, class_2246.field_10124.method_9564(), 3);
        // After 20 ticks the golem stands on the removed button's column at x 4.0. A new button 12
        // blocks away must then be powered within 60 ticks, so reaching a vanished target does not
        // leave the golem stuck.
        tick(world, 20);
        assertEquals(4.0, golem.method_23317());
        class_2338 next = new class_2338(4, 64, 12);
        world.method_8652(next, class_2246.field_10278.method_9564(), 3);
        tick(world, 60);
        assertTrue(world.method_8320(next).powered());
    }

    @Test
    void noButtonIsSoughtAtStage4OrBeyond20Blocks() {
        class_3218 world = new class_3218();
        world.method_8652(BUTTON, class_2246.field_10278.method_9564(), 3);
        CopperGolem golem = golem(world);
        // At stage 4 no destination is set and x stays at the spawn value 0.5. The second world
        // puts its button 25 blocks away, past the 20-block limit.
        golem.setCollarColor(4);
        tick(world, 5);
        assertNull(golem.destinationChoosen);
        assertEquals(0.5, golem.method_23317());

        class_3218 other = new class_3218();
        other.method_8652(new class_2338(25, 64, 0), class_2246.field_10278.method_9564(), 3);
        CopperGolem far = golem(other);
        tick(other, 5);
        assertNull(far.destinationChoosen);
    }

    @Test
    void aTamedGolemWalksBackToItsOwner() {
        class_3218 world = new class_3218();
        // The owner is 11 blocks east. After 60 ticks the squared distance must be above 2 and at
        // most 4, so the golem stops near the owner but not on top of it.
        class_3222 owner = player(world, 11.5);
        CopperGolem golem = golem(world);
        golem.method_6170(owner);
        tick(world, 60);
        assertTrue(golem.method_5858(owner) <= 4.0);
        assertTrue(golem.method_5858(owner) > 2.0);
    }

    @Test
    void aGolemFarFromItsOwnerOnlyTurnsToLook() {
        class_3218 world = new class_3218();
        // At 20 blocks the golem does not move at all; it only turns, and its field_6241 reaches
        // -90, the same value the near-player look test expects.
        class_3222 owner = player(world, 20.5);
        CopperGolem golem = golem(world);
        golem.method_6170(owner);
        tick(world, 20);
        assertEquals(0.5, golem.method_23317());
        assertEquals(-90.0F, golem.field_6241, 1e-3F);
    }

    @Test
    void aSittingOrStage4GolemStays() {
        class_3218 world = new class_3218();
        class_3222 owner = player(world, 11.5);
        CopperGolem sitting = golem(world);
        sitting.method_6170(owner);
        // Both golems share an owner 11 blocks away, one set with method_24346(true) and one at
        // stage 4. Neither leaves x 0.5 in 20 ticks.
        sitting.method_24346(true);
        CopperGolem frozen = golem(world);
        frozen.method_6170(owner);
        frozen.setCollarColor(4);
        tick(world, 20);
        assertEquals(0.5, sitting.method_23317());
        assertEquals(0.5, frozen.method_23317());
    }

    @Test
    void aGolemLooksAroundAndAtANearPlayerButNotAtStage4() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        int ticks = 0;
        // The random look-around may take many ticks to change field_6241 from 0, so the cap is
        // set wide, at 2000.
        while (golem.field_6241 == 0.0F && ticks++ < 2000) {
            tick(world, 1);
        }
        assertNotEquals(0.0F, golem.field_6241);

        player(world, 5.5);
        ticks = 0;
        while (Math.abs(golem.field_6241 + 90.0F) > 1e-3F && ticks++ < 2000) {
            tick(world, 1);
        }
        assertEquals(-90.0F, golem.field_6241, 1e-3F);

        // A separate world keeps the stage 4 golem apart from the first one. After 1000 ticks its
        // field_6241 is still exactly 0, so neither looking goal ran.
        class_3218 other = new class_3218();
        CopperGolem frozen = golem(other);
        frozen.setCollarColor(4);
        player(other, 5.5);
        tick(other, 1000);
        assertEquals(0.0F, frozen.field_6241);
    }
}
