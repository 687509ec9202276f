// Stand-in for Minecraft's EntityAttributes (1.19.2): the four the mod sets, with the game's fallbacks.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("generic.max_health", 20.0);
    public static final class_1320 field_23719 = new class_1320("generic.movement_speed", 0.7);
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage", 2.0);
    public static final class_1320 field_23728 = new class_1320("generic.knockback_resistance", 0.0);
}
