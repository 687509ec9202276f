// Stand-in for Minecraft's MobEntityRenderer (1.19.2): render runs setupTransforms, animateModel,
// setAngles and getTexture in the game's order inside a push and pop, and draws nothing.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_5597<T>> {
    protected final M field_4737;

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        this.field_4737 = model;
    }

    public M method_4038() {
        return field_4737;
    }

    public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float age = entity.field_6012 + tickDelta;
        method_4058(entity, matrices, age, yaw, tickDelta);
        // No scale(-1, -1, 1) flip here, unlike the game.
        field_4737.method_2816(entity, entity.field_6249, entity.field_6225, tickDelta);
        field_4737.method_2819(entity, entity.field_6249, entity.field_6225, age, entity.field_6241 - yaw, entity.field_5965);
        method_3931(entity);
        matrices.method_22909();
    }

    protected void method_4058(T entity, class_4587 matrices, float age, float bodyYaw, float tickDelta) {
    }

    public abstract class_2960 method_3931(T entity);
}
