// Stand-in for Minecraft's Criteria (1.19.2): the summoned-entity criterion, kept on the server player.
package net.minecraft;

public class class_174 {
    public static final SummonedEntity field_1182 = new SummonedEntity();

    public static class SummonedEntity {
        public void method_9124(class_3222 player, class_1297 entity) {
            player.summoned.add(entity);
        }
    }
}
