// Stand-in for Minecraft's PlayerAbilities (1.19.2).
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
