// Stand-in for Minecraft's EntityAttributeInstance (1.19.2): a base value and no modifiers.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Not clamped to the attribute's range, unlike Minecraft.
     */
    public double method_6194() {
        return baseValue;
    }
}
