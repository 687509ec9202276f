// Stand-in for Minecraft's NbtCompound (1.19.2): numbers and UUIDs by key. Type 99 in contains
// stands for any number.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public boolean method_10573(String key, int type) {
        // Any type other than 99 only checks that the key is present, where Minecraft also checks
        // the stored type.
        return type == 99 ? values.get(key) instanceof Number : values.containsKey(key);
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }
}
