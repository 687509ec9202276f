/*
 * Checks the golem's client-side drawing: the renderer built from the registered factory, its
 * texture choice, the 0.6 scale, the sideways sway, and how the model poses the head, legs and
 * arms. @BeforeEach rebuilds the renderer, the model, a golem in a client-flagged world and the
 * five named parts for every test, so golem state set in one test never reaches another. The
 * assertions read part angles directly, so they pin down both which pose branch runs and its
 * formula.
 */
package com.galsato.coppergolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_630;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 15 and 16: the renderer the host builds from ClientInit's factory, and its model. */
class ClientTest {
    CopperGolemRenderer renderer;
    CopperGolemModel<CopperGolem> model;
    CopperGolem golem;
    class_630 head, rightArm, leftArm, rightLeg, leftLeg;

    @BeforeEach
    void build() throws Exception {
        Knot.launch(EnvType.CLIENT);
        renderer = (CopperGolemRenderer) EntityRendererRegistry.get(Registrations.COPPER_GOLEM).method_32166(new class_5617.class_5618());
        model = renderer.method_4038();
        golem = Registrations.COPPER_GOLEM.method_5883(new class_1937(true));
        class_630 root = model.method_32008();
        // Parts are found by name, so renaming a part in the model breaks every test here.
        head = root.method_32086("head");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    @Test
    void theTextureFollowsTheStage() {
        // Stages 0 and 5 lie outside 1..4 and must fall back to texture 1, e.g. stage 0 expects
        // coppergolem1.png while stage 3 expects coppergolem3.png. The resource check makes sure
        // each named file is really on the classpath.
        for (int stage = 0; stage <= 5; stage++) {
            golem.setCollarColor(stage);
            String path = "textures/entities/coppergolem" + (stage >= 1 && stage <= 4 ? stage : 1) + ".png";
            assertEquals("coppergolem:" + path, renderer.method_3931(golem).toString());
            assertNotNull(getClass().getResource("/assets/coppergolem/" + path));
        }
    }

    @Test
    void renderScalesBy06InsideAPushAndPop() {
        List<Float> scales = new ArrayList<>();
        // The stack records each scale call and requires method_22911 to be false while scaling
        // and true again after the render. With scaleX back to 1, this shows the 0.6 scale did not
        // outlive the render.
        class_4587 stack = new class_4587() {
            @Override
            public void method_22905(float x, float y, float z) {
                scales.add(x);
                assertTrue(!method_22911());
                super.method_22905(x, y, z);
            }
        };
        golem.field_6225 = 0.5F;
        renderer.method_4072(golem, 0.0F, 0.0F, stack, null, 0);
        assertEquals(List.of(0.6F), scales);
        assertTrue(stack.method_22911());
        assertEquals(1.0F, stack.method_23760().scaleX());
    }

    @Test
    void aWalkingGolemSwaysSideways() {
        class_4587 stack = new class_4587();
        // With field_6225 and field_6249 left at their starting values, no rotation is added;
        // setting them to 0.5 and 3 yields exactly one rotation, and it has a non-zero z.
        renderer.method_4058(golem, stack, 0.0F, 0.0F, 0.0F);
        assertTrue(stack.method_23760().rotations().isEmpty());
        golem.field_6225 = 0.5F;
        golem.field_6249 = 3.0F;
        renderer.method_4058(golem, stack, 0.0F, 0.0F, 0.0F);
        assertEquals(1, stack.method_23760().rotations().size());
        assertNotEquals(0.0F, stack.method_23760().rotations().get(0).z());
    }

    @Test
    void headAndLegsSitRollLookAndWalk() {
        // With arguments 2, 1, 0, 30, 45, the 45 becomes about 0.785 radians on the head's
        // field_3654 and the 30 about 0.524 on field_3675, while the two legs swing by equal and
        // opposite angles.
        model.method_2819(golem, 2.0F, 1.0F, 0.0F, 30.0F, 45.0F);
        assertEquals(45.0F * 3.1415927F / 180.0F, head.field_3654, 1e-6F);
        assertEquals(30.0F * 0.017453292F, head.field_3675, 1e-6F);
        assertNotEquals(0.0F, rightLeg.field_3654);
        assertEquals(-rightLeg.field_3654, leftLeg.field_3654, 1e-6F);

        // Event 9 overrides the look: field_3654 drops to 0 and field_3675 takes the raw value 20,
        // not radians.
        golem.method_5711((byte) 9);
        model.method_2819(golem, 2.0F, 1.0F, 0.0F, 30.0F, 45.0F);
        assertEquals(0.0F, head.field_3654);
        assertEquals(20.0F, head.field_3675);

        // method_6179(true) zeroes the head's field_3675 and the leg swing even though the roll is
        // still set.
        golem.method_6179(true);
        model.method_2819(golem, 2.0F, 1.0F, 0.0F, 30.0F, 45.0F);
        assertEquals(0.0F, head.field_3675);
        assertEquals(0.0F, rightLeg.field_3654);

        golem.method_6179(false);
        // With the roll cleared and method_6179 reset, stage 4 alone must still zero the head and
        // the legs.
        golem.rollHead = 0.0F;
        model.method_2819(golem, 2.0F, 1.0F, 0.0F, 30.0F, 45.0F);
        golem.setCollarColor(4);
        model.method_2819(golem, 2.0F, 1.0F, 0.0F, 30.0F, 45.0F);
        assertEquals(0.0F, head.field_3675);
        assertEquals(0.0F, head.field_3654);
        assertEquals(0.0F, leftLeg.field_3654);
    }

    @Test
    void armsFollowAttackThenFlowerThenButtonThenWalking() {
        // With no events, the arms swing in opposite directions around -0.2 with amplitude 1.5,
        // e.g. rightArm = -0.2 + 1.5 · method_24504(2, 13).
        model.method_2816(golem, 2.0F, 1.0F, 0.0F);
        assertEquals(-0.2F + 1.5F * class_3532.method_24504(2.0F, 13.0F), rightArm.field_3654, 1e-5F);
        assertEquals(-0.2F - 1.5F * class_3532.method_24504(2.0F, 13.0F), leftArm.field_3654, 1e-5F);

        // Event 8 lifts only the right arm, to -2 plus a swing on (20, 20), while the left arm
        // keeps its walking swing.
        golem.method_5711((byte) 8);
        model.method_2816(golem, 2.0F, 1.0F, 0.0F);
        assertEquals(-2.0F + 1.5F * class_3532.method_24504(20.0F, 20.0F), rightArm.field_3654, 1e-5F);
        assertEquals(-0.2F - 1.5F * class_3532.method_24504(2.0F, 13.0F), leftArm.field_3654, 1e-5F);

        // A flower offer outranks the button: the right arm sits near -0.8 with a 0.025 sway on
        // (400, 70), and the left arm goes to 0.
        golem.offerFlower(true);
        model.method_2816(golem, 2.0F, 1.0F, 0.0F);
        assertEquals(-0.8F + 0.025F * class_3532.method_24504(400.0F, 70.0F), rightArm.field_3654, 1e-5F);
        assertEquals(0.0F, leftArm.field_3654);

        // Event 4 outranks the flower and moves both arms to the same angle.
        golem.method_5711((byte) 4);
        model.method_2816(golem, 2.0F, 1.0F, 0.0F);
        assertEquals(-2.0F + 1.5F * class_3532.method_24504(10.0F, 10.0F), rightArm.field_3654, 1e-5F);
        assertEquals(rightArm.field_3654, leftArm.field_3654);

        // Stage 4 zeroes both arms whatever events were set above.
        golem.setCollarColor(4);
        model.method_2816(golem, 2.0F, 1.0F, 0.0F);
        assertEquals(0.0F, rightArm.field_3654);
        assertEquals(0.0F, leftArm.field_3654);
        assertEquals(0.0F, rightArm.field_3675);
    }
}
