// Stand-in for Minecraft's LivingEntity (1.19.2): attributes from the default attribute registry,
// health and damage, hands, limb and head angles; a tick runs tickMovement, which runs the AI.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    public float field_6225;
    public float field_6249;
    public float field_6241;
    protected boolean field_6282;
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        FabricDefaultAttributeRegistry.get(type).forEach((attribute, value) -> method_5996(attribute).method_6192(value));
        this.health = method_6063();
    }

    /**
     * An attribute the entity lacks is made on demand, with the attribute's fallback as its base.
     * Minecraft's LivingEntity returns null for an attribute that its container does not hold.
     */
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, a -> new class_1324(a.fallback()));
    }

    public double method_26825(class_1320 attribute) {
        return method_5996(attribute).method_6194();
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        method_6033(health + amount);
    }

    /**
     * Takes the amount straight off health. Minecraft's damage also handles armor, the hurt
     * cooldown, knockback and death.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || health <= 0.0F) {
            return false;
        }
        method_6033(health - amount);
        return true;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_6109() {
        return false;
    }

    protected void method_6087(class_1297 entity) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    public void method_6007() {
        method_6023();
    }

    protected void method_6023() {
    }
}
