// Stand-in for Minecraft's EntityRendererFactory (1.19.2). Its context bakes the model layers
// registered through Fabric API's EntityModelLayerRegistry.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1308> {
    class_927<T, ?> method_32166(class_5618 context);

    class class_5618 {
        public class_630 method_32167(class_5601 layer) {
            return EntityModelLayerRegistry.get(layer).method_32109();
        }
    }
}
