// Stand-in for Minecraft's PathNodeType (1.19.2): the one node type the mod names, with its default penalty.
package net.minecraft;

public enum class_7 {
    field_18(8.0F);

    public final float defaultPenalty;

    class_7(float defaultPenalty) {
        this.defaultPenalty = defaultPenalty;
    }
}
