// Stand-in for Minecraft's Identifier (1.19.2).
package net.minecraft;

/**
 * Makes no character checks, unlike Minecraft.
 */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
