// Stand-in for Minecraft's BlockPatternBuilder (1.19.2): aisles of rows (top first) of characters,
// each character standing for a predicate.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<class_2694>> predicates = new HashMap<>();

    public static class_2697 method_11701() {
        return new class_2697();
    }

    public class_2697 method_11702(String... rows) {
        aisles.add(rows);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) {
        predicates.put(key, predicate);
        return this;
    }

    public class_2700 method_11704() {
        int height = aisles.get(0).length, width = aisles.get(0)[0].length();
        @SuppressWarnings("unchecked")
        Predicate<class_2694>[][][] pattern = new Predicate[aisles.size()][height][width];
        for (int k = 0; k < aisles.size(); k++) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    // A character with no predicate leaves null here; Minecraft's builder throws
                    // on build instead, and also checks that rows share one width.
                    pattern[k][j][i] = predicates.get(aisles.get(k)[j].charAt(i));
                }
            }
        }
        return new class_2700(pattern);
    }
}
