// Stand-in for Minecraft's MathHelper (1.19.2): the helpers the mod calls.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** Degrees brought into [-180, 180). */
    public static float method_22860(double degrees) {
        double wrapped = ((degrees + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return (float) wrapped;
    }

    /** A triangle wave of period 4 * deviation that runs between -1 and 1. */
    public static float method_24504(float value, float deviation) {
        return (Math.abs(value % (deviation * 4.0F) - deviation * 2.0F) - deviation) / deviation;
    }
}
