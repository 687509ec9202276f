// Stand-in for Minecraft's TameableEntity (1.19.2): tamed flag, owner by UUID, sitting.
package net.minecraft;

import java.util.UUID;

/**
 * Keeps the tamed flag, owner and sitting state in plain fields, where Minecraft's TameableEntity
 * keeps them in the data tracker.
 */
public abstract class class_1321 extends class_1296 {
    private boolean tamed;
    private UUID ownerUuid;
    private boolean sitting;
    private boolean inSittingPose;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public UUID method_6139() {
        return ownerUuid;
    }

    public void method_6174(UUID uuid) {
        this.ownerUuid = uuid;
    }

    public void method_6170(class_1657 player) {
        method_6173(true);
        method_6174(player.method_5667());
    }

    public class_1309 method_6177() {
        return ownerUuid == null ? null : field_6002.method_18470(ownerUuid);
    }

    public boolean method_6171(class_1309 entity) {
        return entity == method_6177();
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    public boolean method_6172() {
        return inSittingPose;
    }

    public void method_6179(boolean inSittingPose) {
        this.inSittingPose = inSittingPose;
    }
}
