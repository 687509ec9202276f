// Stand-in for Minecraft's EntityNavigation (1.19.2): each tick moves its mob straight towards the
// target, by the movement speed attribute times the speed asked, and is idle once there or stopped.
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 mob;
    private class_243 target;
    private class_1297 targetEntity;
    private double speed;

    protected class_1408(class_1308 mob) {
        this.mob = mob;
    }

    /**
     * Always returns true and searches for no path: the mob is later steered in a straight line,
     * where Minecraft returns false when no path is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        this.targetEntity = entity;
        return true;
    }

    public void method_6340() {
        this.target = null;
        this.targetEntity = null;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void method_6360() {
        if (target == null) {
            return;
        }
        if (targetEntity != null) {
            target = targetEntity.method_19538();
        }
        double step = mob.method_26825(class_5134.field_23719) * speed;
        double dx = target.field_1352 - mob.method_23317(), dy = target.field_1351 - mob.method_23318(), dz = target.field_1350 - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance <= step) {
            mob.method_29495(target);
            method_6340();
        } else {
            double part = step / distance;
            mob.method_5814(mob.method_23317() + dx * part, mob.method_23318() + dy * part, mob.method_23321() + dz * part);
        }
    }
}
