// Stand-in for Minecraft's BlockState (1.19.2): a block and whether it is powered; no fluid.
package net.minecraft;

public record class_2680(class_2248 method_26204, boolean powered) {
    public boolean method_27852(class_2248 block) {
        return method_26204 == block;
    }

    public boolean method_26168(class_4538 world, class_2338 pos, class_1297 entity) {
        return method_26204.solid;
    }

    public class_3610 method_26227() {
        return class_3612.field_15906.method_15785();
    }
}
