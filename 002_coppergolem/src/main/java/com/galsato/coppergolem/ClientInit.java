/*
 * Client-only startup that gives the copper golem entity its renderer and registers the model
 * layer whose geometry CopperGolemModel builds.
 */
package com.galsato.coppergolem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
    /**
     * Key built from the "coppergolem" namespace and path plus the "main" layer name, under which
     * the geometry below is stored.
     */
    public static final class_5601 COPPER_GOLEM_LAYER = new class_5601(new class_2960("coppergolem", "coppergolem"), "main");

    @Override
    public void onInitializeClient() {
        // Passed as a factory, so each renderer is built from the context supplied at that time.
        EntityRendererRegistry.register(Registrations.COPPER_GOLEM, context -> new CopperGolemRenderer(context));
        EntityModelLayerRegistry.registerModelLayer(COPPER_GOLEM_LAYER, CopperGolemModel::createBodyLayer);
    }
}
