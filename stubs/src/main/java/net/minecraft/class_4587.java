// Stand-in for Minecraft's MatrixStack (1.19.2): each entry keeps the scale and the rotations
// applied to it; push copies the top entry, pop drops it.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(1.0F, 1.0F, 1.0F, new ArrayList<>())));

    public void method_22903() {
        class_4665 top = stack.getFirst();
        stack.addFirst(new class_4665(top.scaleX, top.scaleY, top.scaleZ, new ArrayList<>(top.rotations)));
    }

    public void method_22909() {
        stack.removeFirst();
    }

    public void method_22905(float x, float y, float z) {
        class_4665 top = stack.removeFirst();
        stack.addFirst(new class_4665(top.scaleX * x, top.scaleY * y, top.scaleZ * z, top.rotations));
    }

    public void method_22907(class_1158 rotation) {
        // Unlike the game's stack, which multiplies each rotation into its matrices, this one only
        // lists them in order.
        stack.getFirst().rotations.add(rotation);
    }

    public class_4665 method_23760() {
        return stack.getFirst();
    }

    public boolean method_22911() {
        return stack.size() == 1;
    }

    public record class_4665(float scaleX, float scaleY, float scaleZ, List<class_1158> rotations) {
    }
}
