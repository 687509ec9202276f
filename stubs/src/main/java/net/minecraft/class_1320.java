// Stand-in for Minecraft's EntityAttribute (1.19.2): a name and the value an entity has without a base set.
package net.minecraft;

public record class_1320(String name, double fallback) {
}
