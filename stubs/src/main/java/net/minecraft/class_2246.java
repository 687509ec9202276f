// Stand-in for Minecraft's Blocks (1.19.2): the blocks the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false);
    public static final class_2248 field_27119 = new class_2248(true);
    public static final class_2248 field_27124 = new class_2248(true);
    public static final class_2248 field_27128 = new class_2248(true);
    public static final class_2248 field_27171 = new class_5554();
    /**
     * Every button here is the same plain class_2269, without the press times that differ between
     * Minecraft's buttons.
     */
    public static final class_2248 field_10278 = new class_2269();
    public static final class_2248 field_10494 = new class_2269();
    public static final class_2248 field_10057 = new class_2269();
    public static final class_2248 field_10417 = new class_2269();
    public static final class_2248 field_22100 = new class_2269();
    public static final class_2248 field_10493 = new class_2269();
    public static final class_2248 field_10553 = new class_2269();
    public static final class_2248 field_23864 = new class_2269();
    public static final class_2248 field_10066 = new class_2269();
    public static final class_2248 field_22101 = new class_2269();
}
