/*
 * Draws the golem at 0.6 scale with CopperGolemModel, adds a sideways roll while it walks, and
 * chooses a texture from its collar colour.
 */
package com.galsato.coppergolem;

import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class CopperGolemRenderer extends class_927<CopperGolem, CopperGolemModel<CopperGolem>>
{

        public CopperGolemRenderer(class_5617.class_5618 context) {
            super(context, new CopperGolemModel<>(context.method_32167(ClientInit.COPPER_GOLEM_LAYER)), 0.4F);
        }

        @Override
        public void method_4072(CopperGolem mobEntity, float entityYaw, float partialTicks, class_4587 matrixStack, class_4597 vertexConsumerProvider, int packedLight) {

            // The 0.6 scale is applied between method_22903 and method_22909 around the superclass
            // call, so everything that call draws is scaled.
            matrixStack.method_22903();

            float scale = 0.6f;

            matrixStack.method_22905(scale, scale, scale);
            super.method_4072(mobEntity, entityYaw, partialTicks, matrixStack, vertexConsumerProvider, packedLight);
            matrixStack.method_22909();
        }

        @Override
        protected void method_4058(CopperGolem golem, class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
            super.method_4058(golem, poseStack, ageInTicks, rotationYaw, partialTicks);
            // sway sideways while walking
            if (!(golem.field_6225 < 0.01)) {
                float period = 13.0F;
                // The shift of 6 offsets the phase. For non-negative p, the next line forms a
                // triangle wave from -1 to 1: p 0 gives 1 and p 6.5 gives -1, so the roll peaks at
                // 6.5 either way.
                float walkPosition = golem.field_6249 - golem.field_6225 * (1.0F - partialTicks) + 6.0F;
                float sway = (Math.abs(walkPosition % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
                poseStack.method_22907(class_1160.field_20707.method_23214(6.5F * sway));
            }
        }

        @Override
        public class_2960 method_3931(CopperGolem entity) {



            String texturePath;
            // Colours 1 to 4 select the matching numbered file, for example colour 2 gives
            // textures/entities/coppergolem2.png. Colour 0, negatives and anything above 4 fall
            // back to coppergolem1.png.
            if (entity.getCollarColor() > 0 && entity.getCollarColor() <= 4) {
                texturePath = "textures/entities/coppergolem" + entity.getCollarColor() + ".png";
            } else {
                texturePath = "textures/entities/coppergolem1.png";
            }

            return new class_2960("coppergolem",texturePath);
        }

}
