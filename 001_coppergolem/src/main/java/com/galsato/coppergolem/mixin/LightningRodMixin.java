/*
 * Checks, after the block is added, whether it completes a three-row, one-column pattern. When
 * trySpawnGolem finds a match, it clears every pattern cell, spawns a CopperGolem at one of those
 * cells, and fires class_174.field_1182 for each class_3222 near the golem. After that it sends
 * block updates for the cleared cells. getOrCreateCopperGolemPattern supplies the pattern, and
 * trySpawnGolem calls it again for each size it reads.
 */
package com.galsato.coppergolem.mixin;

import com.galsato.coppergolem.CopperGolem;
import com.galsato.coppergolem.Registrations;

import java.util.function.Predicate;

import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;
import net.minecraft.class_2715;
import net.minecraft.class_3222;
import net.minecraft.class_5554;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5554.class)
public class LightningRodMixin {
    /**
     * Middle-cell test: it accepts a state of either of two block types and rejects null.
     */
    private static final Predicate<class_2680> COPPER_BLOCKS_PREDICATE = state -> state!=null
            && (state.method_27852(class_2246.field_27119) || state.method_27852(class_2246.field_27124));

    /**
     * A TAIL injection runs after the original method body has finished.
     */
    @Inject(at=@At("TAIL"),method = "onBlockAdded")
    private void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify, CallbackInfo info){
        trySpawnGolem(world,pos);
    }
    private void trySpawnGolem(class_1937 world,class_2338 pos){
        // Searches for the pattern around pos, and a null result means no match, so nothing else
        // happens.
        class_2700.class_2702 result = getOrCreateCopperGolemPattern().method_11708(world,pos);
        if(result!=null){
            // Walks every cell, covering the pattern's width by its height at depth 0.
            for (int x = 0; x < getOrCreateCopperGolemPattern().method_11710(); x++) {
                for (int y = 0; y < getOrCreateCopperGolemPattern().method_11713(); y++) {
                    final class_2694 position = result.method_11717(x, y, 0);
                    // Sets the cell to the default state of class_2246.field_10124 with flag 2,
                    // then raises world event 2001 carrying the raw id of the cell's previous
                    // state.
                    world.method_8652(position.method_11683(), class_2246.field_10124.method_9564(), 2);
                    world.method_20290(2001, position.method_11683(), class_2248.method_9507(position.method_11681()));
                }
            }
            // The spawn point is the cell at offset (0, 2, 0), centred in x and z and raised 0.05
            // above the block's base.
            final class_2338 golemPos = result.method_11717(0, 2, 0).method_11683();
            CopperGolem golem = (CopperGolem) Registrations.COPPER_GOLEM.method_5883(world);
            golem.method_5808(
                    golemPos.method_10263() + 0.5D,
                    golemPos.method_10264() + 0.05D,
                    golemPos.method_10260() + 0.5D,
                    0.0F,
                    0.0F
            );
            world.method_8649(golem);
            // The box is the golem's bounding box grown by 5 in every direction.
            for (class_3222 player : world.method_18467(
                    class_3222.class,
                    golem.method_5829().method_1014(5.0D)
            )) {
                class_174.field_1182.method_9124(player, golem);
            }
            // Updates run only after the golem is added, once per cleared cell, with field_10124
            // as the source block.
            for (int x = 0; x < getOrCreateCopperGolemPattern().method_11710(); x++) {
                for (int y = 0; y < getOrCreateCopperGolemPattern().method_11713(); y++) {
                    final class_2694 position = result.method_11717(x, y, 0);
                    world.method_8408(position.method_11683(), class_2246.field_10124);
                }
            }
        }
    }
    // Column pattern: lightning rod on top, copper block in the middle, bottom block below
    private class_2700 getOrCreateCopperGolemPattern() {
        @Nullable class_2700 copperGolemPattern = null;
        if (copperGolemPattern == null) {
            // Rows "^", "#", "x" give one column of three cells. '^' and 'x' each match one block
            // type, and '#' uses COPPER_BLOCKS_PREDICATE.
            copperGolemPattern = class_2697.method_11701().method_11702(new String[]{"^", "#", "x"}).method_11700('^', class_2694.method_11678(class_2715.method_11758(class_2246.field_27171)))
                    .method_11700('#', class_2694.method_11678(COPPER_BLOCKS_PREDICATE))
                    .method_11700('x', class_2694.method_11678(class_2715.method_11758(class_2246.field_27128)))
                    .method_11704();
        }
        return copperGolemPattern;
    }
}
