/*
 * Builds the golem's part tree and poses it every frame from entity state. The constructor looks
 * parts up by the exact names createBodyLayer gives them. method_2819 sets head and leg angles
 * from look and walk input. method_2816 sets arm angles from the attack, flower, button and walk
 * values, checked in a fixed order of priority. A collar colour of 4 or more replaces all of this
 * with zeroed angles.
 */
package com.galsato.coppergolem;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class CopperGolemModel<T extends CopperGolem> extends class_5597<T> {

    private final class_630 root;
    private final class_630 head;
    private final class_630 body;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;
    private final class_630 nose;
    private final class_630 csavar1;
    private final class_630 csavar2;

    /**
     * nose, csavar1 and csavar2 are added under head in createBodyLayer rather than under the
     * root, so they must be fetched from head.
     */
    public CopperGolemModel(class_630 rootPart) {
        this.root = rootPart;
        this.head = rootPart.method_32086("head");
        this.nose = this.head.method_32086("nose");
        this.csavar1 = this.head.method_32086("csavar1");
        this.csavar2 = this.head.method_32086("csavar2");
        this.body = rootPart.method_32086("body");
        this.rightArm = rootPart.method_32086("right_arm");
        this.leftArm = rootPart.method_32086("left_arm");
        this.rightLeg = rootPart.method_32086("right_leg");
        this.leftLeg = rootPart.method_32086("left_leg");
    }




    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-8.0F, -12.0F, -4.5F, 16.0F, 12.0F, 9.0F), class_5603.method_32090(0.0F, 12.0F, 0.0F));

        head.method_32117("nose", class_5606.method_32108().method_32101(48, 18).method_32097(-2.5F, -12.0F, -1.5F, 5.0F, 8.0F, 3.0F), class_5603.method_32090(0.0F, 6.0F, -5.0F));

        head.method_32117("csavar1", class_5606.method_32108().method_32101(42, 54).method_32097(-3.0F, -12.0F, -2.5F, 6.0F, 5.0F, 5.0F), class_5603.method_32090(0.0F, -8.0F, 0.0F));

        head.method_32117("csavar2", class_5606.method_32108().method_32101(0, 21).method_32097(-2.0F, -12.0F, -1.5F, 4.0F, 3.0F, 3.0F), class_5603.method_32090(0.0F, -3.0F, 0.0F));



        partdefinition.method_32117("body", class_5606.method_32108().method_32101(8, 21).method_32097(-7.0F, 0.0F, -3.0F, 14.0F, 7.0F, 6.0F), class_5603.method_32090(0.0F, 12.0F, 0.0F));

        partdefinition.method_32117("right_arm", class_5606.method_32108().method_32101(0, 35).method_32097(-5.0F, -2.0F, -2.0F, 5.0F, 15.0F, 4.0F), class_5603.method_32090(-6.5F, 11.0F, 0.0F));
        partdefinition.method_32117("left_arm", class_5606.method_32108().method_32101(44, 31).method_32097(0.0F, -2.0F, -2.0F, 5.0F, 15.0F, 4.0F), class_5603.method_32090(6.5F, 11.0F, 0.0F));
        partdefinition.method_32117("right_leg", class_5606.method_32108().method_32101(18, 44).method_32097(-3.0F, 0.0F, -2.0F, 6.0F, 5.0F, 4.0F), class_5603.method_32090(-3.2F, 19.0F, 0.0F));
        partdefinition.method_32117("left_leg", class_5606.method_32108().method_32101(18, 35).method_32097(-3.0F, 0.0F, -2.0F, 6.0F, 5.0F, 4.0F), class_5603.method_32090(3.2F, 19.0F, 0.0F));




        // The mesh is wrapped with 64 and 64 as its size, so the method_32101 offsets above are
        // measured against that grid.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }
    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {



        // collar colour 4 freezes the golem in place
        if (entity.getCollarColor()<4) {

            // When method_6172 is true, head and leg pitch plus head yaw are zeroed, the same as
            // the colour-4 branch. Body angles and leg yaw keep whatever was last assigned.
            if (entity.method_6172()) {

                this.head.field_3654 = 0.0F;
                this.head.field_3675 = 0.0F;
                this.leftLeg.field_3654 = 0.0F;
                this.rightLeg.field_3654 = 0.0F;

            } else {

                // A positive getRollHead takes over the head. Its value passes through
                // class_3532.method_22860 into yaw and pitch is held at 0, so netHeadYaw and
                // headPitch are ignored.
                if (entity.getRollHead() > 0.0F) {
                    this.head.field_3675 = class_3532.method_22860(entity.getRollHead() );
                    this.head.field_3654 = 0.0F;
                } else {
                    // Both multiply by π/180, converting degrees to radians.
                    this.head.field_3654 = headPitch * (float)Math.PI / 180.0F;
                    this.head.field_3675 = netHeadYaw * 0.017453292F;
                }

                this.body.field_3654 = 0.0F;
                this.body.field_3675 = 0.0F;

                // Both legs use the same method_24504(limbSwing, 13) term at opposite signs. Since
                // it is multiplied by limbSwingAmount, a value of 0 leaves both legs at 0.
                this.rightLeg.field_3654 = -1.5F * class_3532.method_24504(limbSwing, 13.0F) * limbSwingAmount;
                this.leftLeg.field_3654 = 1.5F * class_3532.method_24504(limbSwing, 13.0F) * limbSwingAmount;

                this.rightLeg.field_3675 = 0.0F;
                this.leftLeg.field_3675 = 0.0F;

            }

        }
        else
        {
            // Only head pitch and yaw and leg pitch are reset here. Body and leg yaw are not
            // touched.
            this.head.field_3654 = 0.0F;
            this.head.field_3675 = 0.0F;
            this.leftLeg.field_3654 = 0.0F;
            this.rightLeg.field_3654 = 0.0F;
        }

    }
    @Override
    public void method_2816(T entity, float limbSwing, float limbSwingAmount, float partialTick) {

        // Arm priority runs from a positive attack tick, to a positive flower tick, to a positive
        // getWantToPushButtonTick2, and only then to the walking swing.
        if (entity.getCollarColor()<4) {

            int attackTick = entity.getAttackAnimationTick();
            if (attackTick > 0) {
                // Subtracting partialTick gives a fractional input between ticks. For example,
                // attackTick 5 with partialTick 0.5 feeds 4.5 into method_24504 with 10, and both
                // arms share the result.
                this.rightArm.field_3654 = -2.0F + 1.5F * class_3532.method_24504(attackTick - partialTick, 10.0F);
                this.leftArm.field_3654 = -2.0F + 1.5F * class_3532.method_24504(attackTick - partialTick, 10.0F);
            } else {
                int flowerTick = entity.getOfferFlowerTick();
                if (flowerTick > 0) {
                    // Only the right arm is raised, the one getFlowerHoldingArm returns. Neither
                    // arm's yaw is reset in this branch.
                    this.rightArm.field_3654 = -0.8F + 0.025F * class_3532.method_24504(flowerTick, 70.0F);
                    this.leftArm.field_3654 = 0.0F;
                } else if (entity.getWantToPushButtonTick2() > 0)
                {

                    // The left arm is posed only for tick2 values 1 to 20. At 21 or more it keeps
                    // the angles it last had.
                    if(entity.getWantToPushButtonTick2()>0 && entity.getWantToPushButtonTick2()<21)
                    {
                    this.leftArm.field_3675 = class_3532.method_24504(entity.getWantToPushButtonTick2()-partialTick, 20.0F) * 0.2F;
                    this.leftArm.field_3654 = -2.0F + 1.5F * class_3532.method_24504(entity.getWantToPushButtonTick2()-partialTick, 20.0F);}

                // The right arm follows getWantToPushButtonTick on its own terms, but this check
                // sits inside the tick2 branch. When tick2 is 0, the walking swing applies
                // instead.
                if(entity.getWantToPushButtonTick()>0) {
                    this.rightArm.field_3675 = class_3532.method_24504(entity.getWantToPushButtonTick()-partialTick, 20.0F) * 0.2F;
                    this.rightArm.field_3654 = -2.0F + 1.5F * class_3532.method_24504(entity.getWantToPushButtonTick()-partialTick, 20.0F);}
                }
                else
                {
                    this.rightArm.field_3675 = 0.0F;
                    this.leftArm.field_3675 = 0.0F;

                    // The arms swing in opposite directions around an offset of -0.2, and the
                    // whole expression is scaled by limbSwingAmount, so a standing golem's arms
                    // end at 0.
                    this.rightArm.field_3654 = (-0.2F + 1.5F * class_3532.method_24504(limbSwing, 13.0F)) * limbSwingAmount;
                    this.leftArm.field_3654 = (-0.2F - 1.5F * class_3532.method_24504(limbSwing, 13.0F)) * limbSwingAmount;

                }

            }
        }
        else
        {
            // Unlike the frozen branch of method_2819, this resets both pitch and yaw on each arm.
            this.rightArm.field_3654 = 0.0F;
            this.leftArm.field_3654 = 0.0F;
            this.rightArm.field_3675 = 0.0F;
            this.leftArm.field_3675 = 0.0F;
        }
    }

    public class_630 getFlowerHoldingArm() {
        return this.rightArm;
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

}
