/*
 * Common entry point that forces Registrations to load and then attaches
 * CopperGolem.createAttributes() to the registered golem type.
 */
package com.galsato.coppergolem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class CopperGolemMod implements ModInitializer {
	public static final String MODID = "coppergolem";

	@Override
	public void onInitialize() {
		Registrations.registerThings();
        FabricDefaultAttributeRegistry.register(Registrations.COPPER_GOLEM, CopperGolem.createAttributes());
	}
}
