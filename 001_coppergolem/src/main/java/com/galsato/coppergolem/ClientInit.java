/*
 * Client-side setup that links the golem entity type to CopperGolemRenderer and registers the
 * model layer built by CopperGolemModel.createBodyLayer.
 */
package com.galsato.coppergolem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {


    /**
     * CopperGolemRenderer's constructor reads this same key back, so the registration below and
     * that lookup must use one shared instance.
     */
    public static final class_5601 COPPER_GOLEM_LAYER = new class_5601(new class_2960(CopperGolemMod.MODID, "coppergolem"), "main");

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.INSTANCE.register(Registrations.COPPER_GOLEM, (ctx) -> {
            return new CopperGolemRenderer(ctx);
        });

        EntityModelLayerRegistry.registerModelLayer(COPPER_GOLEM_LAYER, CopperGolemModel::createBodyLayer);

    }
}
