// Stand-in for Minecraft's TrackedDataHandlerRegistry (1.19.2).
package net.minecraft;

/**
 * Plain markers here, with no serialization behind them.
 */
public class class_2943 {
    public static final class_2941<Byte> field_13319 = new class_2941<>();
    public static final class_2941<Boolean> field_13323 = new class_2941<>();
    public static final class_2941<Integer> field_13327 = new class_2941<>();
}
