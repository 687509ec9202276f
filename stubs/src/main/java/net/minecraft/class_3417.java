// Stand-in for Minecraft's SoundEvents (1.19.2): the sounds the mod names.
package net.minecraft;

/**
 * These ids differ from Minecraft's sound event ids.
 */
public class class_3417 {
    public static final class_3414 field_14649 = new class_3414(new class_2960("minecraft", "attack"));
    public static final class_3414 field_14896 = new class_3414(new class_2960("minecraft", "thunder"));
    public static final class_3414 field_14959 = new class_3414(new class_2960("minecraft", "hurt"));
    public static final class_3414 field_15055 = new class_3414(new class_2960("minecraft", "death"));
    public static final class_3414 field_15233 = new class_3414(new class_2960("minecraft", "step"));
}
