// Stand-in for Minecraft's ActiveTargetGoal (1.19.2). The game's goal is not rebuilt here: this one never starts.
package net.minecraft;

public class class_1400 extends class_1352 {
    public class_1400(class_1308 mob, Class<? extends class_1309> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, java.util.function.Predicate<class_1309> targetPredicate) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
