/*
 * Runs the mod in a client launch and builds a three-block column next to a player in a new server
 * world. It then takes the first CopperGolem found around the player and prints its position, its
 * collar value, its renderer texture, whether the column's top is now air, and whether the
 * player's summoned list holds the golem.
 */
package com.galsato.coppergolem;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5617;

/** Starts the mod as a client, builds the golem's column in a server world and prints the golem. */
public class Example {
    public static void main(String[] args) throws Exception {
        // Knot records the mixin tail handlers and runs the entrypoints here, so this must come
        // before the world and player are built and the blocks are placed.
        Knot.launch(EnvType.CLIENT);
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        // The player stands at x 2.5 and the column's centre is at x 0.5, two blocks away on the
        // same z, well inside the search box built on the line that looks for the golem.
        player.method_5814(2.5, 64, 0.5);
        // The player joins the world before any block goes in, so it is already there when the
        // column is completed.
        world.method_8649(player);
        // Blocks go in bottom to top, y 64, 65, then 66, so the top block is set last, onto a
        // column that is already standing.
        world.method_8652(new class_2338(0, 64, 0), class_2246.field_27128.method_9564(), 3);
        world.method_8652(new class_2338(0, 65, 0), class_2246.field_27119.method_9564(), 3);
        world.method_8652(new class_2338(0, 66, 0), class_2246.field_27171.method_9564(), 3);
        // get(0) throws IndexOutOfBoundsException when no CopperGolem lies in the box, which
        // happens if the column produced none.
        CopperGolem golem = world.method_18467(CopperGolem.class, player.method_5829().method_1014(10)).get(0);
        CopperGolemRenderer renderer = (CopperGolemRenderer) EntityRendererRegistry.get(Registrations.COPPER_GOLEM).method_32166(new class_5617.class_5618());
        // The value printed as stage comes from getCollarColor. The air check reads the block at y
        // 66, where the top of the column was placed.
        System.out.printf("golem at %.2f %.2f %.2f, stage %d, texture %s, column top now air: %b, player triggered: %b%n",
                golem.method_23317(), golem.method_23318(), golem.method_23321(), golem.getCollarColor(), renderer.method_3931(golem),
                world.method_8320(new class_2338(0, 66, 0)).method_27852(class_2246.field_10124), player.summoned.contains(golem));
    }
}
