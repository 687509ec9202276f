// Stand-in for Fabric API's EntityModelLayerRegistry: keeps each layer's model data provider for
// the host to bake.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        PROVIDERS.put(layer, provider);
    }

    public static class_5607 get(class_5601 layer) {
        return PROVIDERS.get(layer).createModelData();
    }

    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
