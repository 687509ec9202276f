// Stand-in for Minecraft's LookControl (1.19.2): each tick turns the mob's head to the point it was given.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private double x, y, z;
    private boolean looking;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_20248(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.looking = true;
    }

    /**
     * Ignores both turn limits. Minecraft's LookControl keeps them and turns the head by at most
     * that much per tick, while this stub's tick snaps the head to the point at once.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_20248(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    public void method_6231() {
        if (looking) {
            looking = false;
            double dx = x - mob.method_23317(), dy = y - mob.method_23320(), dz = z - mob.method_23321();
            mob.field_6241 = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.field_5965 = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        }
    }
}
