// Stand-in for Minecraft's WorldView (1.19.2).
package net.minecraft;

public interface class_4538 {
    class_2680 method_8320(class_2338 pos);

    boolean method_8606(class_1297 entity);
}
