// Stand-in for Minecraft's Entity (1.19.2): position, box, data tracker, random and age; a tick
// adds one to the age.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public float field_6031;
    public float field_5965;
    private final class_1299<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.method_5693();
    }

    protected void method_5693() {
    }

    public void method_5773() {
        ++this.field_6012;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public void method_5711(byte status) {
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Answers with the removed flag alone. Minecraft's Entity also treats an invulnerable entity
     * as immune to most damage sources.
     */
    public boolean method_5679(class_1282 source) {
        return removed;
    }

    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    public void method_5800(class_3218 world, class_1538 lightning) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Plays at the block position with one fixed category. Minecraft's Entity uses the exact
        // coordinates and the entity's own sound category, and stays quiet for a silent entity.
        field_6002.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
    }

    public boolean method_5753() {
        return false;
    }

    public boolean method_5765() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.field_6031 = yaw;
        this.field_5965 = pitch;
    }

    public void method_29495(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public float method_17681() {
        return type.method_18386().field_18067;
    }

    public float method_5751() {
        return method_18394(class_4050.field_18076, type.method_18386());
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    /**
     * Built anew on each call from the position and the type's fixed dimensions. Minecraft's
     * Entity keeps a stored box whose size follows the current pose.
     */
    public class_238 method_5829() {
        class_4048 dimensions = type.method_18386();
        double half = dimensions.field_18067 / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + dimensions.field_18068, z + half);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 entity) {
        return method_5649(entity.x, entity.y, entity.z);
    }
}
