// Stand-in for Minecraft's PlayerEntity (1.19.2): abilities, and the team that decides whether it
// may hurt another player.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    public String team;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    /**
     * The same team always blocks here; the game's allows it when friendly fire is on.
     */
    public boolean method_7256(class_1657 player) {
        return team == null || !team.equals(player.team);
    }
}
