// Stand-in for Minecraft's Items (1.19.2): the items the mod names.
package net.minecraft;

/**
 * Each item is a bare class_1792 with no item settings.
 */
public class class_1802 {
    public static final class_1792 field_8803 = new class_1792();
    public static final class_1792 field_20414 = new class_1792();
    public static final class_1792 field_8475 = new class_1792();
    public static final class_1792 field_8556 = new class_1792();
    public static final class_1792 field_22025 = new class_1792();
    public static final class_1792 field_8062 = new class_1792();
    public static final class_1792 field_27022 = new class_1792();
}
