// Stand-in for Minecraft's ServerWorldAccess (1.19.2).
package net.minecraft;

public interface class_5425 extends class_4538 {
}
