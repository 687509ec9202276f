// Stand-in for Minecraft's VertexConsumerProvider (1.19.2); nothing is drawn.
package net.minecraft;

/**
 * Has no getBuffer, unlike the game's interface.
 */
public interface class_4597 {
}
