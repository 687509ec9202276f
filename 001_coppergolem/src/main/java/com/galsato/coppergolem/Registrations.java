/*
 * Holds the golem entity type, which is built and registered in a static initializer the first
 * time the class loads. It uses dimensions 0.7 and 1.0 and CopperGolem::new as its factory.
 */
package com.galsato.coppergolem;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class Registrations {

        public static final class_1299<CopperGolem> COPPER_GOLEM = class_2378.method_10230(class_2378.field_11145, new class_2960("coppergolem", "coppergolem"),
                FabricEntityTypeBuilder.create(
                        class_1311.field_6294,
                        CopperGolem::new
                ).dimensions(class_4048.method_18385(0.7f, 1.0f)).build()
        );



    /**
     * Calling a static method initializes the class, so COPPER_GOLEM is registered before the
     * print runs, and only on the first call.
     */
    public static void registerThings() {

        // So other classes may be loaded in and statically register things
        System.out.println("Registered Mod things for " + CopperGolemMod.MODID);
    }
}
