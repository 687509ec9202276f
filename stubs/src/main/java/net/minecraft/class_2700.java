// Stand-in for Minecraft's BlockPattern (1.19.2). It finds the pattern upright and facing north,
// with its front top left corner within reach of the position searched from, so translate(i, j, k)
// counts i across (east), j down from the top and k along the facing (north).
package net.minecraft;

import java.util.function.Predicate;

public class class_2700 {
    private final Predicate<class_2694>[][][] pattern;

    public class_2700(Predicate<class_2694>[][][] pattern) {
        this.pattern = pattern;
    }

    public int method_11710() {
        return pattern[0][0].length;
    }

    public int method_11713() {
        return pattern[0].length;
    }

    public class_2702 method_11708(class_4538 world, class_2338 pos) {
        int reach = Math.max(Math.max(method_11710(), method_11713()), pattern.length);
        for (int x = 0; x < reach; x++) {
            for (int y = 0; y < reach; y++) {
                for (int z = 0; z < reach; z++) {
                    class_2702 result = new class_2702(world, pos.method_10069(x, y, z));
                    if (matches(result)) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(class_2702 result) {
        for (int k = 0; k < pattern.length; k++) {
            for (int j = 0; j < method_11713(); j++) {
                for (int i = 0; i < method_11710(); i++) {
                    if (!pattern[k][j][i].test(result.method_11717(i, j, k))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static class class_2702 {
        private final class_4538 world;
        private final class_2338 frontTopLeft;

        class_2702(class_4538 world, class_2338 frontTopLeft) {
            this.world = world;
            this.frontTopLeft = frontTopLeft;
        }

        public class_2694 method_11717(int i, int j, int k) {
            return new class_2694(world, frontTopLeft.method_10069(i, -j, -k));
        }
    }
}
