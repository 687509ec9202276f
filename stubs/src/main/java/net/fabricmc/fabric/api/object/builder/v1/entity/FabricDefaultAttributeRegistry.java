// Stand-in for Fabric API's FabricDefaultAttributeRegistry: the attributes each new living entity
// of a type starts with.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132.class_5133> ATTRIBUTES = new HashMap<>();

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        ATTRIBUTES.put(type, builder);
    }

    public static Map<class_1320, Double> get(class_1299<?> type) {
        // Keeps the builder unbuilt; Fabric builds it at registration.
        return ATTRIBUTES.containsKey(type) ? ATTRIBUTES.get(type).values : Map.of();
    }
}
