// Stand-in for Minecraft's DamageSource (1.19.2): the entity behind the damage.
package net.minecraft;

public class class_1282 {
    private final class_1297 attacker;

    private class_1282(class_1297 attacker) {
        this.attacker = attacker;
    }

    public static class_1282 method_5511(class_1297 attacker) {
        return new class_1282(attacker);
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
