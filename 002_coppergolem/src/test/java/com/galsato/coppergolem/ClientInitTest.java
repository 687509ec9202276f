/*
 * Starts the loader as a client, then checks that ClientInit was loaded from this part's build,
 * and that the renderer factory registered for the golem type builds a renderer whose arm lookup
 * finds something.
 */
package com.galsato.coppergolem;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.class_5617;

import org.junit.jupiter.api.Test;

/** Job 2 for part 002: its ClientInit, on the current renderer registry, is the client entrypoint here. */
class ClientInitTest {
    @Test
    void clientStartRegistersARendererWhoseModelFindsItsParts() throws Exception {
        // The registries are filled only by the entrypoints that launch runs, so any lookup before
        // this line would find nothing.
        Knot.launch(EnvType.CLIENT);
        assertTrue(ClientInit.class.getProtectionDomain().getCodeSource().getLocation().getPath().contains("002_coppergolem"));
        // EntityRendererRegistry.get gives null when no factory was registered for the type, and
        // this line then fails with a NullPointerException.
        CopperGolemRenderer renderer = (CopperGolemRenderer) EntityRendererRegistry.get(Registrations.COPPER_GOLEM).method_32166(new class_5617.class_5618());
        assertNotNull(renderer.method_4038().getFlowerHoldingArm());
    }
}
