// Stand-in for Minecraft's World (1.19.2): blocks by position (air where none is set), the entities
// spawned in it, and the sounds played; field_9236 tells a client world from a server one. A tick
// ticks each entity, then drops the discarded ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 implements class_4538 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Ignores the flags and sends no neighbour updates, unlike Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 oldState = method_8320(pos);
        blocks.put(pos, state);
        if (!field_9236 && !state.equals(oldState)) {
            state.method_26204().method_9615(state, this, pos, oldState, false);
        }
        return true;
    }

    /**
     * Does nothing here, where Minecraft notifies the neighbouring blocks.
     */
    public void method_8408(class_2338 pos, class_2248 block) {
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
    }

    /**
     * Any non-air block at or above the position counts as covering it, where Minecraft checks sky
     * light.
     */
    public boolean method_8311(class_2338 pos) {
        return blocks.entrySet().stream().noneMatch(entry -> entry.getKey().method_10263() == pos.method_10263()
                && entry.getKey().method_10260() == pos.method_10260() && entry.getKey().method_10264() >= pos.method_10264()
                && !entry.getValue().method_27852(class_2246.field_10124));
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && !entity.method_7325() && entity.method_5829().method_994(box)).map(type::cast).toList();
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(entity -> entity != except && entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    @Override
    public boolean method_8606(class_1297 entity) {
        return method_8333(entity, entity.method_5829(), class_1297::method_5805).isEmpty();
    }

    public class_1657 method_18470(UUID uuid) {
        return entities.stream().filter(entity -> entity instanceof class_1657 && entity.method_5667().equals(uuid)).map(class_1657.class::cast).findFirst().orElse(null);
    }

    /**
     * Does nothing here.
     */
    public void method_8421(class_1297 entity, byte status) {
    }

    /**
     * Only records the sound; the player, category, volume and pitch are ignored.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
