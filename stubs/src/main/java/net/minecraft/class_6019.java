// Stand-in for Minecraft's UniformIntProvider (1.19.2): a whole number from min to max, both in.
package net.minecraft;

public class class_6019 {
    private final int min, max;

    public class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int method_35008(class_5819 random) {
        return min + random.method_43048(max - min + 1);
    }
}
