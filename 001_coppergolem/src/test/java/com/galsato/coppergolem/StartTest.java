/*
 * Checks what the mod start and the client start register, and the building rule that turns a
 * copper column into a golem. The column helper stacks a bottom block, a middle block and
 * field_27171 on top at x 10, z -3, from y 64 to 66. The tests inspect the world only after all
 * three blocks are placed.
 */
package com.galsato.coppergolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5617;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1, 2 and 3: the mod's start, the client's start, and building a golem from its column. */
class StartTest {
    /**
     * The box is wide enough to hold the column and both players, so any entity the build creates
     * is found.
     */
    static final class_238 EVERYWHERE = new class_238(-100, -100, -100, 100, 200, 100);

    @BeforeAll
    static void start() throws Exception {
        Knot.launch(EnvType.CLIENT);
    }

    @Test
    void modStartRegistersTheGolemTypeWithItsAttributes() {
        // The registry lookup under coppergolem:coppergolem must return the very object held in
        // Registrations.COPPER_GOLEM.
        assertEquals(Registrations.COPPER_GOLEM, class_2378.field_11145.method_10223(new class_2960("coppergolem", "coppergolem")));
        CopperGolem golem = Registrations.COPPER_GOLEM.method_5883(new class_3218());
        // Starting values: speed 0.25, max health 45, attack 6, field_23728 0.5 and method_17681
        // 0.7. A new golem starts at the full 45 health.
        assertEquals(0.25, golem.method_26825(class_5134.field_23719), 1e-6);
        assertEquals(45.0, golem.method_26825(class_5134.field_23716));
        assertEquals(6.0, golem.method_26825(class_5134.field_23721));
        assertEquals(0.5, golem.method_26825(class_5134.field_23728));
        assertEquals(0.7F, golem.method_17681());
        assertEquals(45.0F, golem.method_6032());
    }

    @Test
    void clientStartRegistersARendererWhoseModelFindsItsParts() {
        class_5617<CopperGolem> factory = EntityRendererRegistry.get(Registrations.COPPER_GOLEM);
        CopperGolemRenderer renderer = (CopperGolemRenderer) factory.method_32166(new class_5617.class_5618());
        // A non-null getFlowerHoldingArm shows the model found its parts once the renderer was
        // built from the client's factory.
        assertNotNull(renderer.method_4038().getFlowerHoldingArm());
    }

    static void column(class_3218 world, class_2248 middle, class_2248 bottom) {
        world.method_8652(new class_2338(10, 64, -3), bottom.method_9564(), 3);
        world.method_8652(new class_2338(10, 65, -3), middle.method_9564(), 3);
        world.method_8652(new class_2338(10, 66, -3), class_2246.field_27171.method_9564(), 3);
    }

    @Test
    void aLightningRodOnTheCopperColumnTurnsItIntoAGolem() {
        // Either middle block, field_27119 or field_27124, over a field_27128 bottom must produce
        // a golem.
        for (class_2248 middle : new class_2248[]{class_2246.field_27119, class_2246.field_27124}) {
            class_3218 world = new class_3218();
            // The near player stands 2 blocks from the column along x and the far one 20 blocks.
            // Only the near player's summoned list gets the new golem.
            class_3222 near = new class_3222(world);
            near.method_5814(12.5, 64, -2.5);
            class_3222 far = new class_3222(world);
            far.method_5814(30.5, 64, -2.5);
            world.method_8649(near);
            world.method_8649(far);
            column(world, middle, class_2246.field_27128);

            List<CopperGolem> golems = world.method_18467(CopperGolem.class, EVERYWHERE);
            assertEquals(1, golems.size());
            CopperGolem golem = golems.get(0);
            // translate(0, 2, 0) from the rod: two down, on the column's bottom block.
            assertEquals(10.5, golem.method_23317());
            assertEquals(64.05, golem.method_23318(), 1e-9);
            assertEquals(-2.5, golem.method_23321());
            // The build consumes the column: all three blocks become field_10124.
            for (int y = 64; y <= 66; y++) {
                assertTrue(world.method_8320(new class_2338(10, y, -3)).method_27852(class_2246.field_10124));
            }
            assertEquals(List.of(golem), near.summoned);
            assertTrue(far.summoned.isEmpty());
        }
    }

    @Test
    void anyOtherColumnStaysAsItIs() {
        class_2248 stone = new class_2248(true);
        // Refused cases are a plain block in the middle over the right bottom, and the right
        // middle over a plain bottom. No entity appears, and the top and bottom blocks stay in
        // place.
        for (class_2248[] refused : new class_2248[][]{{stone, class_2246.field_27128}, {class_2246.field_27119, stone}}) {
            class_3218 world = new class_3218();
            column(world, refused[0], refused[1]);
            assertTrue(world.method_18467(class_1297.class, EVERYWHERE).isEmpty());
            assertTrue(world.method_8320(new class_2338(10, 66, -3)).method_27852(class_2246.field_27171));
            assertTrue(world.method_8320(new class_2338(10, 64, -3)).method_27852(refused[1]));
        }
    }
}
