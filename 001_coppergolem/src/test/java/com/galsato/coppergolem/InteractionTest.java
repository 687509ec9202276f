/*
 * Calls the golem's entry points the way the host would and checks the results. The cases are
 * items used on it, taming and sitting, the client-side prediction, combat and targeting rules,
 * the owner's attack filter, breeding, saving and loading, spawning, and the status bytes handled
 * on the client. Items reach the golem through use, which puts the stack in the player's main hand
 * and passes that hand to method_5992. Most tests use a server world with golems and players from
 * LifeTest and GoalsTest. Two build the golem on a client-flagged class_1937 instead.
 */
package com.galsato.coppergolem;

import static com.galsato.coppergolem.GoalsTest.player;
import static com.galsato.coppergolem.LifeTest.golem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1496;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 7, 8, 12, 13, 14 and 17: the host's calls into the golem. */
class InteractionTest {
    /**
     * One shared size for the creeper, ghast, horse and Tamed entities the tests build.
     */
    static final class_4048 SIZE = class_4048.method_18385(0.6F, 1.7F);

    /**
     * A minimal concrete subclass of class_1321, so that a pet can be built and passed to
     * method_6173(true) for the attack filter test.
     */
    static class Tamed extends class_1321 {
        Tamed(class_1299<Tamed> type, class_1937 world) {
            super(type, world);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        Knot.launch(EnvType.CLIENT);
    }

    static class_1269 use(CopperGolem golem, class_1657 player, class_1799 stack) {
        // The stack goes into the hand before the call and the same hand is passed on, so the
        // golem sees exactly this stack and its count can be checked afterwards.
        player.method_6122(class_1268.field_5808, stack);
        return golem.method_5992(player, class_1268.field_5808);
    }

    @Test
    void itemsMoveTheStageWaxAndScrape() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        class_3222 player = player(world, 1.5);
        // An egg stack of 2 answers field_5812, raises the stage from 0 to 1 and loses one item.
        class_1799 eggs = new class_1799(class_1802.field_8803, 2);
        assertEquals(class_1269.field_5812, use(golem, player, eggs));
        assertEquals(1, golem.getCollarColor());
        assertEquals(1, eggs.method_7947());

        golem.setCollarColor(3);
        // At stage 3 a honeycomb waxes the golem. field_8475 then removes the wax and also lowers
        // the stage by one, to 2, with speed 0.2, the same value LifeTest expects at stage 2.
        assertEquals(class_1269.field_5812, use(golem, player, new class_1799(class_1802.field_20414, 1)));
        assertEquals(1, golem.getWaxed());
        assertEquals(class_1269.field_5812, use(golem, player, new class_1799(class_1802.field_8475, 1)));
        assertEquals(0, golem.getWaxed());
        assertEquals(2, golem.getCollarColor());
        assertEquals(0.2, golem.method_26825(class_5134.field_23719), 1e-6);

        // With field_7477 set on the player's method_31549, using a honeycomb no longer shrinks
        // the stack.
        player.method_31549().field_7477 = true;
        class_1799 honeycomb = new class_1799(class_1802.field_20414, 1);
        use(golem, player, honeycomb);
        assertEquals(1, honeycomb.method_7947());
    }

    @Test
    void refusedItemsAnswerFailAndAreKept() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        class_3222 player = player(world, 1.5);
        // Each refusal answers field_5814 and leaves both the stack and the golem unchanged: an
        // egg at stage 4, a honeycomb on a golem already waxed, and field_22025 at stage 1.
        golem.setCollarColor(4);
        class_1799 egg = new class_1799(class_1802.field_8803, 1);
        assertEquals(class_1269.field_5814, use(golem, player, egg));
        assertEquals(1, egg.method_7947());
        assertEquals(4, golem.getCollarColor());

        golem.setWaxed(1);
        class_1799 honeycomb = new class_1799(class_1802.field_20414, 1);
        assertEquals(class_1269.field_5814, use(golem, player, honeycomb));
        assertEquals(1, honeycomb.method_7947());

        golem.setCollarColor(1);
        assertEquals(class_1269.field_5814, use(golem, player, new class_1799(class_1802.field_22025, 1)));
        assertEquals(1, golem.getCollarColor());
    }

    @Test
    void aCopperIngotTamesHealsAndTheOwnerTogglesSitting() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        class_3222 player = player(world, 1.5);
        int tries = 0;
        // Taming is random per ingot, so the loop offers up to 100 ingots. Every use answers
        // field_5812 and consumes the ingot, whether or not it tames.
        while (!golem.method_6181() && tries++ < 100) {
            class_1799 ingot = new class_1799(class_1802.field_27022, 1);
            assertEquals(class_1269.field_5812, use(golem, player, ingot));
            assertEquals(0, ingot.method_7947());
        }
        assertTrue(golem.method_6181());
        assertSame(player, golem.method_6177());
        // A fresh tame leaves the golem in both the method_24345 and the method_6172 states.
        assertTrue(golem.method_24345() && golem.method_6172());

        // From health 10, one more ingot gives 35, so an ingot heals 25 once the golem is tamed.
        golem.method_6033(10.0F);
        class_1799 ingot = new class_1799(class_1802.field_27022, 1);
        assertEquals(class_1269.field_5812, use(golem, player, ingot));
        assertEquals(35.0F, golem.method_6032());
        assertEquals(0, ingot.method_7947());

        // An empty hand from the owner clears both states. The same from another player answers
        // field_5811 and changes nothing.
        assertEquals(class_1269.field_5812, use(golem, player, class_1799.field_8037));
        assertFalse(golem.method_24345() || golem.method_6172());
        assertEquals(class_1269.field_5811, use(golem, player(world, 2.5), class_1799.field_8037));
        assertFalse(golem.method_24345());
    }

    @Test
    void onAClientWorldOnlyThePredictedResultComesBack() {
        // On a client-flagged world only the result is predicted: an egg answers field_5812
        // without changing the stage or the stack, and an ingot answers field_21466 without
        // taming.
        class_1937 world = new class_1937(true);
        CopperGolem golem = Registrations.COPPER_GOLEM.method_5883(world);
        class_1657 player = new class_1657(world);
        class_1799 egg = new class_1799(class_1802.field_8803, 1);
        assertEquals(class_1269.field_5812, use(golem, player, egg));
        assertEquals(0, golem.getCollarColor());
        assertEquals(1, egg.method_7947());
        assertEquals(class_1269.field_21466, use(golem, player, new class_1799(class_1802.field_27022, 1)));
        assertFalse(golem.method_6181());
    }

    @Test
    void combatRules() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        class_1548 creeper = new class_1299<>(class_1548::new, SIZE).method_5883(world);
        class_1571 ghast = new class_1299<>(class_1571::new, SIZE).method_5883(world);
        class_3222 player = player(world, 1.5);

        // The golem's hit leaves the creeper at 14. Then 9 damage from the ghast leaves the golem
        // at 40, while 9 from a player takes it from 40 to 31.
        assertTrue(golem.method_6121(creeper));
        assertEquals(14.0F, creeper.method_6032());
        golem.method_5643(class_1282.method_5511(ghast), 9.0F);
        assertEquals(40.0F, golem.method_6032());
        golem.method_5643(class_1282.method_5511(player), 9.0F);
        assertEquals(31.0F, golem.method_6032());
        assertTrue(golem.method_5753());

        // The creeper is refused as a target in all 200 tries. The ghast is accepted within 1000
        // tries, so that choice is random.
        for (int i = 0; i < 200; i++) {
            golem.method_6087(creeper);
        }
        assertNull(golem.method_5968());
        for (int i = 0; i < 1000 && golem.method_5968() == null; i++) {
            golem.method_6087(ghast);
        }
        assertSame(ghast, golem.method_5968());

        // Anger 100 makes method_29511 true, but at stage 4 it reads false. An attack at stage 4
        // leaves the creeper's 14 untouched, and getAttackAnimationTick reads 10.
        golem.method_29514(100);
        assertTrue(golem.method_29511());
        world.tick();
        golem.setCollarColor(4);
        assertFalse(golem.method_29511());
        assertFalse(golem.method_6121(creeper));
        assertEquals(14.0F, creeper.method_6032());
        assertEquals(10, golem.getAttackAnimationTick());
    }

    @Test
    void canAttackWithOwnerRefusesFriendsAndTheHarmless() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        class_3222 owner = player(world, 1.5);
        class_3222 teammate = player(world, 2.5);
        // Owner and teammate share team blue. friend has the same owner as the golem, and stranger
        // has a different one.
        owner.team = teammate.team = "blue";
        golem.method_6170(owner);
        CopperGolem friend = golem(world);
        friend.method_6170(owner);
        CopperGolem stranger = golem(world);
        stranger.method_6170(player(world, 3.5));
        class_1496 horse = new class_1299<>(class_1496::new, SIZE).method_5883(world);
        horse.method_6766(true);
        Tamed pet = new class_1299<>(Tamed::new, SIZE).method_5883(world);
        pet.method_6173(true);

        // method_6178 refuses creepers, ghasts, the owner's other golem, teammates, a horse after
        // method_6766(true) and a pet after method_6173(true). Only the other owner's golem may be
        // attacked.
        assertFalse(golem.method_6178(new class_1299<>(class_1548::new, SIZE).method_5883(world), owner));
        assertFalse(golem.method_6178(new class_1299<>(class_1571::new, SIZE).method_5883(world), owner));
        assertFalse(golem.method_6178(friend, owner));
        assertTrue(golem.method_6178(stranger, owner));
        assertFalse(golem.method_6178(teammate, owner));
        assertFalse(golem.method_6178(horse, owner));
        assertFalse(golem.method_6178(pet, owner));
    }

    @Test
    void aChildTakesTheParentsOwnerAndTheIngotBreeds() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        // method_5613 on an untamed parent gives an untamed child with no method_6139. Once the
        // parent has an owner, the child comes out tamed with the same method_6139.
        CopperGolem wild = (CopperGolem) golem.method_5613(world, golem);
        assertFalse(wild.method_6181());
        assertNull(wild.method_6139());
        golem.method_6170(player(world, 1.5));
        CopperGolem child = (CopperGolem) golem.method_5613(world, golem);
        assertTrue(child.method_6181());
        assertEquals(golem.method_6139(), child.method_6139());
        // method_6481 accepts the copper ingot and refuses an egg.
        assertTrue(golem.method_6481(new class_1799(class_1802.field_27022, 1)));
        assertFalse(golem.method_6481(new class_1799(class_1802.field_8803, 1)));
    }

    @Test
    void colourWaxAndAngerSurviveASave() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        golem.setCollarColor(3);
        golem.setWaxed(1);
        golem.method_29514(300);
        // Stage, wax and anger are written by method_5652 into one class_2487 and read back by
        // method_5749 into a new golem.
        class_2487 nbt = new class_2487();
        golem.method_5652(nbt);
        CopperGolem loaded = Registrations.COPPER_GOLEM.method_5883(world);
        loaded.method_5749(nbt);
        assertEquals(3, loaded.getCollarColor());
        assertEquals(1, loaded.getWaxed());
        assertEquals(300, loaded.method_29507());
    }

    @Test
    void spawningSetsHealthAndAttackAndNeedsGroundAndRoom() {
        class_3218 world = new class_3218();
        CopperGolem golem = golem(world);
        // method_5943 raises max health from 45 to 50 and attack from 6 to 8; the starting values
        // are the ones StartTest checks.
        golem.method_5943(world, null, null, null, null);
        assertEquals(50.0, golem.method_26825(class_5134.field_23716));
        assertEquals(8.0, golem.method_26825(class_5134.field_23721));

        // method_5957 needs a solid block below the golem at y 63 and free space at y 64. It is
        // false in open air, true once the floor is placed, and false again once y 64 is filled.
        assertFalse(golem.method_5957(world));
        world.method_8652(new class_2338(0, 63, 0), new class_2248(true).method_9564(), 3);
        assertTrue(golem.method_5957(world));
        world.method_8652(new class_2338(0, 64, 0), new class_2248(true).method_9564(), 3);
        assertFalse(golem.method_5957(world));
    }

    @Test
    void clientEventsSetWhatTheGolemShows() {
        // Status bytes on a client-flagged world: 4 starts a 10-tick attack animation and 6 copies
        // the stage into getColorNum. 8 and 7 set and clear the button wish, with timers 20 and
        // 25. 9 sets the head roll to 20, 11 and 34 set and clear a 400-tick flower offer, 35 sets
        // timeSinceLastThunder to 60, and 5 sets getLifeTick to 1.
        CopperGolem golem = Registrations.COPPER_GOLEM.method_5883(new class_1937(true));
        golem.method_5711((byte) 4);
        assertEquals(10, golem.getAttackAnimationTick());
        golem.setCollarColor(2);
        golem.method_5711((byte) 6);
        assertEquals(2, golem.getColorNum());
        golem.method_5711((byte) 8);
        assertTrue(golem.getWantToPushButton());
        assertEquals(20, golem.getWantToPushButtonTick());
        assertEquals(25, golem.getWantToPushButtonTick2());
        golem.method_5711((byte) 7);
        assertFalse(golem.getWantToPushButton());
        golem.method_5711((byte) 9);
        assertEquals(20.0F, golem.getRollHead());
        golem.method_5711((byte) 11);
        assertEquals(400, golem.getOfferFlowerTick());
        golem.method_5711((byte) 34);
        assertEquals(0, golem.getOfferFlowerTick());
        golem.method_5711((byte) 35);
        assertEquals(60, golem.timeSinceLastThunder);
        golem.method_5711((byte) 5);
        assertEquals(1, golem.getLifeTick());
        // offerFlower sets the same 400 and 0 directly, without a status byte.
        golem.offerFlower(true);
        assertEquals(400, golem.getOfferFlowerTick());
        golem.offerFlower(false);
        assertEquals(0, golem.getOfferFlowerTick());
    }
}
