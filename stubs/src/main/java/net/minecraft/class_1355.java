// Stand-in for Minecraft's GoalSelector (1.19.2). Each tick it stops the running goals whose
// shouldContinue fails, starts those whose canStart holds (a goal whose controls a running goal of
// the same or a higher priority holds waits; one of a lower priority gives way), then ticks the
// running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void method_6275() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.stop();
            }
        }
        for (Entry entry : goals) {
            // A lower-numbered goal here always takes a control; the game's also needs the
            // holder's canStop to allow it.
            if (!entry.running && goals.stream().noneMatch(other -> other.holds(entry) && other.priority <= entry.priority) && entry.goal.method_6264()) {
                goals.stream().filter(other -> other.holds(entry)).forEach(Entry::stop);
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean holds(Entry other) {
            return running && !Collections.disjoint(goal.method_6271(), other.goal.method_6271());
        }

        void stop() {
            running = false;
            goal.method_6270();
        }
    }
}
