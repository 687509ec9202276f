// Stand-in for Fabric API's older EntityRendererRegistry, which hands each registration on to the
// current one.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();

    public <E extends class_1308> void register(class_1299<? extends E> type, class_5617<E> factory) {
        net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry.register(type, factory);
    }
}
