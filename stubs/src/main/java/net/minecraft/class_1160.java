// Stand-in for Minecraft's Vec3f (1.19.2): an axis that turns degrees into a rotation about itself.
package net.minecraft;

public class class_1160 {
    public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F);
    private final float x, y, z;

    public class_1160(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1158 method_23214(float degrees) {
        float half = (float) Math.toRadians(degrees) / 2.0F;
        float sin = (float) Math.sin(half);
        return new class_1158(x * sin, y * sin, z * sin, (float) Math.cos(half));
    }
}
