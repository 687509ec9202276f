// Stand-in for Minecraft's Fluids (1.19.2): the empty fluid.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = new class_3611();
}
