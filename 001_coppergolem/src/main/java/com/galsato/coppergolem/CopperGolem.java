/*
 * Defines a class_1321 subclass whose collar value, an int the code moves between 0 and 4 and
 * keeps in field_6011, sets its field_23719 and field_23728 base values and gates most of its
 * behaviour. Where field_9236 is false, the value rises by one each time lifeTick reaches a
 * multiple of 6000, unless the wax value is set. Items handled in method_5992 raise or lower it
 * and set or clear wax, and method_5800 resets an unwaxed one to 1. At 4 both base values become
 * zero, method_6007 calls method_5980 with null on every call, method_6121 deals nothing, and the
 * inner SearchForButtonsGoal stops; below 4 that goal walks to a random listed block nearby and
 * calls method_21845 on it. Counters in plain fields are mirrored by bytes passed to method_8421
 * and decoded in method_5711, and collar and wax are saved as named tags.
 */
package com.galsato.coppergolem;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1496;
import net.minecraft.class_1538;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1948;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3612;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4538;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5425;
import net.minecraft.class_6019;

import org.jetbrains.annotations.Nullable;

public class CopperGolem extends class_1321
implements class_5354 {
    protected static final class_2940<Byte> DATA_FLAGS_ID = class_2945.method_12791(CopperGolem.class, class_2943.field_13319);
    /**
     * Key behind isInterested and setIsInterested; method_5693 gives it the default false.
     */
    private static final class_2940<Boolean> DATA_INTERESTED_ID = class_2945.method_12791(CopperGolem.class, class_2943.field_13323);
    /**
     * Key read by method_29507 and written by method_29514, starting at 0.
     */
    private static final class_2940<Integer> DATA_REMAINING_ANGER_TIME = class_2945.method_12791(CopperGolem.class, class_2943.field_13327);
    /**
     * Collar key: items step it by one within 0 to 4, method_5800 sets 1, and the timed rise stops
     * at 4; a loaded CollarColor tag is stored as it is.
     */
    private static final class_2940<Integer> DATA_COLLAR_COLOR = class_2945.method_12791(CopperGolem.class, class_2943.field_13327);
    /**
     * Wax key held as an int; the code here writes only 0 or 1, and method_5652 casts it to a
     * byte.
     */
    private static final class_2940<Integer> DATA_WAXED = class_2945.method_12791(CopperGolem.class, class_2943.field_13327);
    /**
     * Cooldown for the replacement step in method_6007. It is set to 60 when an entity is replaced
     * and counted down one per call only while the collar is below 4, so at 4 it stays where it
     * was.
     */
    public int timeSinceLastThunder = 0;
    private float interestedAngle;
    private float interestedAngleO;
    /**
     * Range built from 20 and 39 that method_29509 samples to set the anger time.
     */
    private static final class_6019 PERSISTENT_ANGER_TIME = class_4802.method_24505(20, 39);
    private UUID persistentAngerTarget;
    /**
     * Set to 10 by method_6121 and by byte 4 in method_5711, then counted down to 0 in
     * method_6007.
     */
    private int attackAnimationTick;
    /**
     * Set to 20 and 25 together, by SearchForButtonsGoal and by byte 8; each counts down to 0 in
     * method_6007, and a press restarts them only once the first has reached 0.
     */
    private int wantToPushButtonTick;
    private int wantToPushButtonTick2;
    /**
     * Holds the collar value from before the latest setCollarColor; byte 6 in method_5711 copies
     * the current key value into it instead.
     */
    private int colorNum;
    /**
     * Set to 400 or 0 by offerFlower and by bytes 11 and 34, and counted down by one per
     * method_6007 call below collar 4.
     */
    private int offerFlowerTick;
    /**
     * Counts method_6007 calls made below collar 4, plus byte 5 in method_5711; the collar rises
     * when it reaches a multiple of 6000.
     */
    private int lifeTick;
    /**
     * Value of field_6012 that SearchForButtonsGoal must pass before it starts or searches; a
     * press sets it 200 ahead.
     */
    public int TickAfterButtonPress;
    public boolean buttonPressed;
    public boolean wantToPressButton;
    public float rollHead;
    /**
     * Block the button goal is heading to; null means the next call runs a new search.
     */
    public class_2338 destinationChoosen;
    /**
     * Ten block constants; both search passes count a position when its block equals one of them.
     */
    class_2248[] buttonblocks = new class_2248[]{class_2246.field_10278, class_2246.field_10494, class_2246.field_10057, class_2246.field_10417, class_2246.field_22100, class_2246.field_10493, class_2246.field_10553, class_2246.field_23864, class_2246.field_10066, class_2246.field_22101};

    public CopperGolem(class_1299<? extends CopperGolem> entityType, class_1937 level) {
        super(entityType, level);
        this.method_6173(false);
    }

    /**
     * Fills two lists, field_6201 and field_6185, with priority numbers; the button search and
     * class_1347 share priority 1 in the first.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new SearchForButtonsGoal());
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(5, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(6, new CGFollowOwnerGoal(this, 1.0, 10.0f, 2.0f, false));
        this.field_6201.method_6277(8, new class_1394(this, 1.0));
        this.field_6201.method_6277(10, new CGLookAtPlayerGoal(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(10, new CGRandomLookAroundGoal(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this).method_6318());
        // Passes method_29515 as the predicate that decides which class_1657 this class_1400
        // accepts.
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class, 10, true, false, this::method_29515));
        this.field_6185.method_6277(8, new class_5398(this, true));
    }

    public static class_5132.class_5133 createAttributes() {
        // The 0.25 for field_23719 equals what setSpeedOfStage gives collar 0 and 1; the 45 and 6
        // last only until method_5943 raises them.
        return class_1308.method_26828().method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23716, 45.0).method_26868(class_5134.field_23721, 6.0).method_26868(class_5134.field_23728, 0.5);
    }

    /**
     * An unwaxed entity drops to collar 1 and gets 0.25 and 0.5; with wax it keeps its value. For
     * example collar 3 unwaxed becomes 1, and field_23719 goes from 0.15 to 0.25.
     */
    public void method_5800(class_3218 world, class_1538 lightning) {
        if (this.getWaxed() == 0){
            this.setCollarColor(1);
            this.setSpeedOfStage(this.getCollarColor());
        }
    }

    /**
     * Maps collar 2 to 0.2 and 0.5, 3 to 0.15 and 0.5, 4 to 0 and 0, and any other value, such as
     * 0, 1 or an odd loaded number, to 0.25 and 0.5.
     */
    public void setSpeedOfStage(int stage){
        if (stage == 2){
            this.method_5996(class_5134.field_23719).method_6192(0.2f);
            this.method_5996(class_5134.field_23728).method_6192(0.5D);
        } else if (stage == 3){
            this.method_5996(class_5134.field_23719).method_6192(0.15f);
            this.method_5996(class_5134.field_23728).method_6192(0.5D);
        } else if (stage == 4){
            this.method_5996(class_5134.field_23719).method_6192(0.0f);
            this.method_5996(class_5134.field_23728).method_6192(0.0D);
        } else {
            this.method_5996(class_5134.field_23719).method_6192(0.25f);
            this.method_5996(class_5134.field_23728).method_6192(0.5D);
        }
        // Byte 6 makes method_5711 refresh colorNum from the key.
        this.field_6002.method_8421(this, (byte)6);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults for the keys the getters read; method_5749 later replaces collar and wax from a
        // saved tag.
        this.field_6011.method_12784(DATA_INTERESTED_ID, false);
        this.field_6011.method_12784(DATA_REMAINING_ANGER_TIME, 0);
        this.field_6011.method_12784(DATA_COLLAR_COLOR, 0);
        this.field_6011.method_12784(DATA_WAXED, 0);
    }

    public int getWaxed() {
        return this.field_6011.method_12789(DATA_WAXED);
    }
    public int getColorNum() {
        return this.colorNum;
    }

    public void setWaxed(int waxed) {
        this.field_6011.method_12778(DATA_WAXED, waxed);
    }
    

    protected void method_5712(class_2338 pos, class_2680 state) {
        // Fixed sound at volume 0.15 and pitch 1; pos and state do not affect it.
        this.method_5783(class_3417.field_15233, 0.15f, 1.0f);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Wax goes in as a byte and collar as an int; method_5749 reads both with method_10550, so
        // either width loads back.
        tag.method_10569("CollarColor", getCollarColor());
        tag.method_10567("Waxed", (byte)this.getWaxed());
        this.method_29517(tag);
    }

    @Override
    public void method_5749(class_2487 tag) {
        // Type 99 in method_10573 accepts any numeric tag, so the byte written for Waxed passes
        // this test.
        if (tag.method_10573("CollarColor", 99)) {
            this.setCollarColor(tag.method_10550("CollarColor"));
        }
        if (tag.method_10573("Waxed", 99)) {
            this.setWaxed(tag.method_10550("Waxed"));
        }
        // Collar and wax are set before super reads the rest, and method_29512 runs last with the
        // world.
        super.method_5749(tag);
        this.method_29512(this.field_6002, tag);
    }

    public Integer getCollarColor() {
        return this.field_6011.method_12789(DATA_COLLAR_COLOR);
    }

    public void setCollarColor(int collarColor) {
        // colorNum takes the old value before the new one is stored, and byte 6 is sent before the
        // key changes.
        this.colorNum = getCollarColor();
        this.field_6002.method_8421(this, (byte)6);
        this.field_6011.method_12778(DATA_COLLAR_COLOR, collarColor);
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        // The same sound for every damage source.
        return class_3417.field_14959;
    }

    @Nullable
    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }

    protected float method_6107() {
        return 0.4f;
    }

    @Override
    protected void method_6087(class_1297 entity) {
        // Only a class_1569 that is not a class_1548 can be passed to method_5980, and only on a
        // 1-in-20 roll of method_43048(20); super runs in every case.
        if (entity instanceof class_1569 && !(entity instanceof class_1548) && this.method_6051().method_43048(20) == 0) {
            this.method_5980((class_1309)entity);
        }
        super.method_6087(entity);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Runs only when method_8311 holds for the position method_10084 gives from method_24515.
        if (this.field_6002.method_8311(this.method_24515().method_10084())) {
			// The box spans 15 each way on x and z, and from 15 below to 21 above on y (6 plus
			// 15), filtered by method_5805.
			for(class_1297 entity : this.field_6002.method_8333(this, new class_238(this.method_23317() - 15.0D, this.method_23318() - 15.0D, this.method_23321() - 15.0D, this.method_23317() + 15.0D, this.method_23318() + 6.0D + 15.0D, this.method_23321() + 15.0D), class_1297::method_5805)) {
				// The cooldown is set to 60 at once, so at most one class_1538 is replaced per
				// call and none for the next 60 counted calls.
				if (entity instanceof class_1538 && !this.field_6002.field_9236  && this.timeSinceLastThunder == 0) {
					this.timeSinceLastThunder = 60;
					class_1538 lightningEntity = class_1299.field_6112.method_5883(this.field_6002);
					// The new class_1538 is placed at the method_10084 position and added, the one
					// found is removed with method_31472, and a sound plays at volume 5.
					lightningEntity.method_29495(class_243.method_24955(this.method_24515().method_10084()));
					lightningEntity.method_6961(null);
					this.field_6002.method_8649(lightningEntity);
					entity.method_31472();
		            this.field_6002.method_8396(null, this.method_24515(), class_3417.field_14896, class_3419.field_15252, 5.0f, 1.0f);
				}
			}
		}

        // Counters move only below collar 4; at 4 they freeze and method_5980 gets null instead.
        if (this.getCollarColor() < 4){
            if (this.rollHead > 0){
                // Starting from 20, a step of 0.5 per call brings rollHead to 0 after 40 calls.
                this.rollHead -= 0.5f;
            }
            // At each multiple of 2000 of field_6012, including 0, rollHead restarts at 20 and
            // byte 9 is sent.
            if (this.field_6012 % 2000 == 0){
                this.rollHead = 20;
                this.field_6002.method_8421(this, (byte)9);
            }
            if (this.timeSinceLastThunder > 0){
                this.timeSinceLastThunder--;
            }
            if (this.attackAnimationTick > 0){
                this.attackAnimationTick--;
            }
            if (this.wantToPushButtonTick2 > 0){
                this.wantToPushButtonTick2--;
            }
            if (this.wantToPushButtonTick > 0){
                this.wantToPushButtonTick--;
            }
            this.lifeTick++;
            if (this.offerFlowerTick > 0){
                this.offerFlowerTick--;
            }
        } else {
            this.method_5980(null);
        }
        // Only where field_9236 is false; method_29510 runs first with true, then collar 4 passes
        // null to method_5980 again.
        if (!this.field_6002.field_9236) {
            this.method_29510((class_3218)this.field_6002, true);
            if (this.getCollarColor() == 4) {
                this.method_5980(null);
            } else if (this.lifeTick % 6000 == 0 && this.getWaxed() == 0 && this.getCollarColor() < 4) {
                this.setCollarColor(this.getCollarColor() + 1);
                this.setSpeedOfStage(this.getCollarColor());
            }
        }

    }

    public boolean method_5957(class_4538 level) {
        class_2338 pos = this.method_24515();
        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = level.method_8320(belowPos);
        // Fails at once if the block at method_10074 fails method_26168 for this entity.
        if (!belowState.method_26168(level, belowPos, this)) {
            return false;
        }
        // Checks offsets 1 and 2 from method_10086, each with its own fluid state; then the
        // position itself with the fluid state of class_3612.field_15906, and last method_8606.
        for (int i = 1; i < 3; ++i) {
            class_2338 sidePos = pos.method_10086(i);
            class_2680 sideState = level.method_8320(sidePos);
            if (class_1948.method_8662(level, sidePos, sideState, sideState.method_26227(), Registrations.COPPER_GOLEM)) continue;
            return false;
        }
        return class_1948.method_8662(level, pos, level.method_8320(pos), class_3612.field_15906.method_15785(), Registrations.COPPER_GOLEM) && level.method_8606(this);
    }

    public float getHeadRollAngle(float partialTick) {
        // Interpolates from interestedAngleO to interestedAngle by partialTick and scales by
        // 0.15π; with both at 1 the result is about 0.471.
        return class_3532.method_16439(partialTick, this.interestedAngleO, this.interestedAngle) * 0.15f * (float)Math.PI;
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // 80 percent of field_18068 of the given dimensions.
        return dimensions.field_18068 * 0.8f;
    }

    @Override
    public int method_5978() {
        // 20 while method_6172 holds, the super value otherwise.
        return this.method_6172() ? 20 : super.method_5978();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returns false before any state changes when method_5679 holds for the source.
        if (this.method_5679(source)) {
            return false;
        }
        class_1297 entity = source.method_5529();
        // Both flags are cleared before super applies the amount, even if super then rejects it.
        this.method_24346(false);
        this.method_6179(false);
        if (entity != null && !(entity instanceof class_1657) && !(entity instanceof class_1667)) {
            // From an entity that is neither class_1657 nor class_1667 the amount is halved after
            // adding 1: 7 becomes 4, and 1 stays 1. A source with no entity keeps the full amount.
            amount = (amount + 1.0f) / 2.0f;
        }
        return super.method_5643(source, amount);
    }

    public boolean method_6121(class_1297 target) {
        // The counter and byte 4 come before the collar check, so at collar 4 the counter and byte
        // still fire while nothing is dealt.
        this.attackAnimationTick = 10;
        this.field_6002.method_8421(this, (byte)4);
        if (this.getCollarColor() == 4){
            return false;
        } else {
            // The attribute is cast to int, dropping any fraction: 8.0 gives 8 and 6.5 gives 6.
            boolean hit = target.method_5643(class_1282.method_5511(this), (int)this.method_26825(class_5134.field_23721));
            if (hit) {
                this.method_5723(this, target);
            }
            return hit;
        }
    }

    /**
     * These four return fixed results: method_5809 false, method_5753 true, method_20802 0, and
     * method_20803 discards its argument.
     */
    public boolean method_5809() {
        return false;
    }

    public boolean method_5753() {
        return true;
    }

    public int method_20802() {
        return 0;
    }

    public void method_20803(int fireTicks) {
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        class_1792 item = itemstack.method_7909();
        // When field_9236 holds no state changes: the six listed items give field_5812 unless
        // method_29511 holds, and other items fall to the rule on the next return.
        if (this.field_6002.field_9236) {
            if (itemstack.method_31574(class_1802.field_8803) || itemstack.method_31574(class_1802.field_20414) || itemstack.method_31574(class_1802.field_8475) || itemstack.method_31574(class_1802.field_8556) || itemstack.method_31574(class_1802.field_22025) || itemstack.method_31574(class_1802.field_8062)) {
                return !this.method_29511() ? class_1269.field_5812 : class_1269.field_5811;
            }
            // && binds tighter than ||, so field_21466 comes for the owner, whenever method_6181
            // holds, or for field_27022 when neither method_6181 nor method_29511 holds.
            return (this.method_6171(player) || this.method_6181() || itemstack.method_31574(class_1802.field_27022) && !this.method_6181() && !this.method_29511()) ? class_1269.field_21466 : class_1269.field_5811;
        }
        // These four items clear wax even when the collar cannot drop; at 0 or 1 the wax is gone
        // and field_5814 is returned. They are never used up.
        if (itemstack.method_31574(class_1802.field_8475) || itemstack.method_31574(class_1802.field_8556) || itemstack.method_31574(class_1802.field_22025) || itemstack.method_31574(class_1802.field_8062)) {
            if (this.getWaxed() == 1){
                this.setWaxed(0);
            }
            // Collar 2, 3 and 4 step down by one and get the matching base values; 4 to 3 restores
            // 0.15.
            if (this.getCollarColor() > 1 && this.getCollarColor() < 5) {
                this.setCollarColor(this.getCollarColor() - 1);
                this.setSpeedOfStage(this.getCollarColor());
                return class_1269.field_5812;
            }
            return class_1269.field_5814;
        }
        if (itemstack.method_31574(class_1802.field_20414)){
            if (this.getWaxed() == 0){
                this.setWaxed(1);
                // The stack shrinks only when field_7477 of method_31549 is false.
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }
                return class_1269.field_5812;
            } else {
                return class_1269.field_5814;
            }
        }
        if (itemstack.method_31574(class_1802.field_8803)) {
            // Collar 0 to 3 step up by one; at 4 the item is kept and field_5814 returned.
            if (this.getCollarColor() > -1 && this.getCollarColor() < 4) {
                this.setCollarColor(this.getCollarColor() + 1);
                this.setSpeedOfStage(this.getCollarColor());
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }
                return class_1269.field_5812;
            }
            return class_1269.field_5814;
        }
        // This arm does not return, so the same field_27022 stack goes on to the heal or the
        // taming roll below.
        if (itemstack.method_31574(class_1802.field_27022) && this.getRollHead() == 0){
            this.rollHead = 20;
            this.field_6002.method_8421(this, (byte)9);
        }
        if (this.method_6181()) {
            //heal with the food item while hurt
            if (this.method_6481(itemstack) && this.method_6032() < this.method_6063()) {
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }
                // Heals 25; method_6481 accepts only field_27022.
                this.method_6025(25.0f);
                return class_1269.field_5812;
            }
            if (!(item instanceof class_1769)) {
                class_1269 interactionResult = super.method_5992(player, hand);
                // Parsed as (consumed and not method_6109) or not method_6171, so those results
                // pass through and only the owner reaches the toggle below.
                if (interactionResult.method_23665() && !this.method_6109() || !this.method_6171(player)) {
                    return interactionResult;
                }
                // Flips both flags, clears field_6282, calls method_6340 on field_6189 and passes
                // null to method_5980.
                this.method_24346(!this.method_24345());
                this.method_6179(!this.method_6172());
                this.field_6282 = false;
                this.field_6189.method_6340();
                this.method_5980(null);
                return class_1269.field_5812;
            }
        } else {
            // While method_6181 is false, each field_27022 is spent per try and succeeds 1 time in
            // 3 through method_6170, which also sets both flags and sends byte 7.
            if (itemstack.method_31574(class_1802.field_27022) && !this.method_29511()) {
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }
                if (this.field_5974.method_43048(3) == 0) {
                    this.method_6170(player);
                    this.field_6189.method_6340();
                    this.method_5980(null);
                    this.method_24346(true);
                    this.method_6179(true);
                    // Byte 7 is decoded by this class's method_5711, which clears
                    // wantToPressButton.
                    this.field_6002.method_8421(this, (byte)7);
                }
                return class_1269.field_5812;
            }
            return super.method_5992(player, hand);
        }
        // Reached only by class_1769 items while method_6181 holds.
        return super.method_5992(player, hand);
    }

    /**
     * Byte 4 sets the counter to 10 and plays a sound, 5 adds to lifeTick, 6 refreshes colorNum, 7
     * clears wantToPressButton, 8 sets it with 20 and 25, 9 sets rollHead to 20, 11 and 34 set the
     * flower counter to 400 and 0, and 35 sets the cooldown to 60; others go to super.
     */
    @Override
    public void method_5711(byte id) {
        if (id == 4) {
            this.attackAnimationTick = 10;
            this.method_5783(class_3417.field_14649, 1.0f, 1.0f);
        } else if (id == 5) {
            this.lifeTick++;
        } else if (id == 6){
            this.colorNum = this.getCollarColor();
        } else if (id == 7){
            this.wantToPressButton = false;
        } else if (id == 8){
            this.wantToPressButton = true;
            this.wantToPushButtonTick = 20;
            this.wantToPushButtonTick2 = 25;
        } else if (id == 9){
            this.rollHead = 20;
        } else if (id == 11){
            this.offerFlowerTick = 400;
        } else if (id == 34){
            this.offerFlowerTick = 0;
        } else if (id == 35){
            this.timeSinceLastThunder = 60;
        } else {
            super.method_5711(id);
        }
    }

    public float getRollHead() {
        return this.rollHead;
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public int getWantToPushButtonTick() {
        return this.wantToPushButtonTick;
    }

    public int getWantToPushButtonTick2() {
        return this.wantToPushButtonTick2;
    }

    public boolean getWantToPushButton() {
        return this.wantToPressButton;
    }

    public int getLifeTick() {
        return this.lifeTick;
    }

    /**
     * Sets the counter here and sends byte 11 or 34 so method_5711 sets the same value.
     */
    public void offerFlower(boolean offer) {
        if (offer) {
            this.offerFlowerTick = 400;
            this.field_6002.method_8421(this, (byte)11);
        } else {
            this.offerFlowerTick = 0;
            this.field_6002.method_8421(this, (byte)34);
        }
    }

    @Override
    public boolean method_29511() {
        // Collar 4 reports false; other values use the class_5354 default.
        if (this.getCollarColor() == 4){
            return false;
        } else {
            return class_5354.super.method_29511();
        }
    }

    public boolean method_6481(class_1799 stack) {
        // Only field_27022 counts, the same item used for taming.
        return stack.method_31574(class_1802.field_27022);
    }

    @Nullable
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        CopperGolem golem = Registrations.COPPER_GOLEM.method_5883(level);
        UUID uuid = this.method_6139();
        if (uuid != null) {
            golem.method_6174(uuid);
            golem.method_6173(true);
        }
        return golem;
    }

    public boolean method_6178(class_1309 target, class_1309 owner) {
        // Refuses class_1548 and class_1571; allows another CopperGolem unless method_6181 holds
        // for it and its method_6177 is this owner.
        if (target instanceof class_1548 || target instanceof class_1571) {
            return false;
        }
        if (target instanceof CopperGolem) {
            CopperGolem copperGolem = (CopperGolem)target;
            return !copperGolem.method_6181() || copperGolem.method_6177() != owner;
        }
        // Refuses a class_1657 when the owner is a class_1657 whose method_7256 says no, a
        // class_1496 when method_6727 holds and a class_1321 when method_6181 holds; all else is
        // allowed.
        if (target instanceof class_1657 && owner instanceof class_1657 && !((class_1657)owner).method_7256((class_1657)target)) {
            return false;
        }
        if (target instanceof class_1496 && ((class_1496)target).method_6727()) {
            return false;
        }
        return !(target instanceof class_1321) || !((class_1321)target).method_6181();
    }

    public void setIsInterested(boolean interested) {
        this.field_6011.method_12778(DATA_INTERESTED_ID, interested);
    }

    public boolean isInterested() {
        return this.field_6011.method_12789(DATA_INTERESTED_ID);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 spawnData, @Nullable class_2487 dataTag) {
        // Spawning replaces the base 45 and 6 from createAttributes with 50 and 8, and fills
        // health up to the new max, before super.method_5943 runs.
        this.method_5996(class_5134.field_23716).method_6192(50.0f);
        this.method_6033(this.method_6063());
        this.method_5996(class_5134.field_23721).method_6192(8.0D);
        return super.method_5943(level, difficulty, spawnReason, spawnData, dataTag);
    }

    public class_243 method_29919() {
        // x 0, y 0.6 × method_5751, z 0.4 × method_17681.
        return new class_243(0.0, 0.6f * this.method_5751(), this.method_17681() * 0.4f);
    }

    public int method_29507() {
        return this.field_6011.method_12789(DATA_REMAINING_ANGER_TIME);
    }

    public void method_29514(int angerTime) {
        this.field_6011.method_12778(DATA_REMAINING_ANGER_TIME, angerTime);
    }

    public void method_29509() {
        // Stores a fresh sample from PERSISTENT_ANGER_TIME drawn with field_5974.
        this.method_29514(PERSISTENT_ANGER_TIME.method_35008(this.field_5974));
    }

    @Nullable
    public UUID method_29508() {
        return this.persistentAngerTarget;
    }

    public void method_29513(@Nullable UUID angryAt) {
        this.persistentAngerTarget = angryAt;
    }

    public int getOfferFlowerTick() {
        return this.offerFlowerTick;
    }

    @Nullable
    public class_1297 method_35057() {
        // Calls super.method_6177 directly.
        return super.method_6177();
    }

    /**
     * After the cooldown, finds a listed block, walks to it and calls method_21845 on it when
     * close. method_6264 decides whether it starts, method_6268 does the work on each call, and
     * method_6269 does nothing.
     */
    class SearchForButtonsGoal
    extends class_1352 {

        public SearchForButtonsGoal() {
            // Declares field_18405 as the flag set this goal uses.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public void method_6268() {
	        // Collar 4 stops all work and leaves destinationChoosen as it was.
	        if (CopperGolem.this.getCollarColor() == 4){
	            return;
	        }
            // Flooring rounds negative coordinates down, so -0.5 becomes -1.
            int x = class_3532.method_15357(CopperGolem.this.method_19538().field_1352);
            int y = class_3532.method_15357(CopperGolem.this.method_19538().field_1351);
            int z = class_3532.method_15357(CopperGolem.this.method_19538().field_1350);
            class_2338 pos = new class_2338(x, y, z);
            int num = 0;
            int lengthForTheBlockPosArray;
            class_2338[] savedButtonBlocksPos;
            class_2338 chosenPos;
            // With a press at field_6012 1000, TickAfterButtonPress is 1200: the call at 1200 does
            // nothing and 1201 resumes.
            if (CopperGolem.this.TickAfterButtonPress < CopperGolem.this.field_6012) {
                if (CopperGolem.this.destinationChoosen == null){
                    //first pass counts the buttons to size the array, second pass stores their positions
                    lengthForTheBlockPosArray = 0;
                    // Range 200 covers 401 × 11 × 401 = 1,768,211 block reads per pass, done
                    // twice, while method_6264 checks only within 20.
                    int maxSearchRange = 200;
                    for(int a = -maxSearchRange; a < (maxSearchRange + 1); a++) {
                        for(int b = -5; b < 6; b++) {
                            for(int c = -maxSearchRange; c < (maxSearchRange + 1); c++) {
                                if (Arrays.asList(CopperGolem.this.buttonblocks).contains(CopperGolem.this.field_6002.method_8320(pos.method_10069(a, b, c)).method_26204())) {
                                    lengthForTheBlockPosArray++;
                                }
                            }
                        }
                    }
                    savedButtonBlocksPos = new class_2338[lengthForTheBlockPosArray];
                    for(int a = -maxSearchRange; a < (maxSearchRange + 1); a++) {
                        for(int b = -5; b < 6; b++) {
                            for(int c = -maxSearchRange; c < (maxSearchRange + 1); c++) {
                                if (Arrays.asList(CopperGolem.this.buttonblocks).contains(CopperGolem.this.field_6002.method_8320(pos.method_10069(a, b, c)).method_26204())) {
                                    savedButtonBlocksPos[num] = pos.method_10069(a, b, c);
                                    num++;
                                }
                            }
                        }
                    }
                    // No listed block in range: destinationChoosen stays null and the next call
                    // searches again.
                    if (num == 0){
                        return;
                    }
                    // A single match is taken directly; with several, method_43048(num) picks an
                    // index from 0 to num − 1.
                    chosenPos = savedButtonBlocksPos[0];
                    if (num > 1){
                        chosenPos = savedButtonBlocksPos[CopperGolem.this.field_5974.method_43048(num)];
                    }
                    CopperGolem.this.destinationChoosen = chosenPos;
                    // Both the path at speed 1.25 and the method_5988 look point are set to the
                    // chosen block.
                    CopperGolem.this.method_5942().method_6337(CopperGolem.this.destinationChoosen.method_10263(), CopperGolem.this.destinationChoosen.method_10264(), CopperGolem.this.destinationChoosen.method_10260(), 1.25D);
                    CopperGolem.this.method_5988().method_20248(CopperGolem.this.destinationChoosen.method_10263(), CopperGolem.this.destinationChoosen.method_10264(), CopperGolem.this.destinationChoosen.method_10260());
                } else {
                    // Acts when method_5649 gives less than 6; otherwise keeps walking.
                    if (CopperGolem.this.method_5649(CopperGolem.this.destinationChoosen.method_10263(), CopperGolem.this.destinationChoosen.method_10264(), CopperGolem.this.destinationChoosen.method_10260()) < 6){
                        if (Arrays.asList(CopperGolem.this.buttonblocks).contains(CopperGolem.this.field_6002.method_8320(CopperGolem.this.destinationChoosen).method_26204())) {
                            // Only class_2269 blocks are pressed; any other listed block clears
                            // the destination.
                            if ((CopperGolem.this.field_6002.method_8320(CopperGolem.this.destinationChoosen).method_26204()) instanceof class_2269) {
                                class_2269 buttonblock = (class_2269) CopperGolem.this.field_6002.method_8320(CopperGolem.this.destinationChoosen).method_26204();
                                buttonblock.method_21845(CopperGolem.this.field_6002.method_8320(CopperGolem.this.destinationChoosen), CopperGolem.this.field_6002, CopperGolem.this.destinationChoosen);
                                // Counters restart only once the first has run out, so presses
                                // within 20 ticks do not reset them; byte 8 mirrors the change.
                                if (CopperGolem.this.wantToPushButtonTick == 0){
                                    CopperGolem.this.wantToPressButton = true;
                                    CopperGolem.this.wantToPushButtonTick = 20;
                                    CopperGolem.this.wantToPushButtonTick2 = 25;
                                    CopperGolem.this.field_6002.method_8421(CopperGolem.this, (byte)8);
                                }
                                // A press at 1000 holds the search through 1200. wantToPressButton
                                // is then cleared in the same call and byte 7 sent, so the flag
                                // set above lasts only within this call.
                                CopperGolem.this.TickAfterButtonPress = CopperGolem.this.field_6012 + 200;
                                CopperGolem.this.wantToPressButton = false;
                                CopperGolem.this.destinationChoosen = null;
                                CopperGolem.this.field_6002.method_8421(CopperGolem.this, (byte)7);
                            } else {
                                CopperGolem.this.destinationChoosen = null;
                            }
                        } else {
                            // The block there is no longer a listed button, for example when it
                            // has been broken, so the destination is dropped and a new search
                            // follows.
                            CopperGolem.this.destinationChoosen = null;
                        }
                    } else {
                         // Path and look point are reissued on each call while the block is still
                         // a class_2269; otherwise the destination is dropped.
                         if ((CopperGolem.this.field_6002.method_8320(CopperGolem.this.destinationChoosen).method_26204()) instanceof class_2269){
                            CopperGolem.this.method_5942().method_6337(CopperGolem.this.destinationChoosen.method_10263(), CopperGolem.this.destinationChoosen.method_10264(), CopperGolem.this.destinationChoosen.method_10260(), 1.25D);
                            CopperGolem.this.method_5988().method_20248(CopperGolem.this.destinationChoosen.method_10263(), CopperGolem.this.destinationChoosen.method_10264(), CopperGolem.this.destinationChoosen.method_10260());
                            //it will keep searching the position of button
                        } else {
                            CopperGolem.this.destinationChoosen = null;
                        }
                    }
                }
            }
        }

        public void method_6269() {
        }

        /**
         * Starts only below collar 4, past the cooldown, and with a listed block within 20 on x
         * and z and 5 on y: 41 × 11 × 41 = 18,491 positions, stopping at the first match.
         */
        public boolean method_6264() {
	        if (CopperGolem.this.getCollarColor() == 4){
	            return false;
	        }
            if (CopperGolem.this.TickAfterButtonPress < CopperGolem.this.field_6012) {
                int maxSearchRange = 20;
                int x = class_3532.method_15357(CopperGolem.this.method_19538().field_1352);
                int y = class_3532.method_15357(CopperGolem.this.method_19538().field_1351);
                int z = class_3532.method_15357(CopperGolem.this.method_19538().field_1350);
                for(int a = -maxSearchRange; a < (maxSearchRange + 1); a++) {
                    for(int b = -5; b < 6; b++) {
                        for(int c = -maxSearchRange; c < (maxSearchRange + 1); c++) {
                            class_2338 blockpos = new class_2338(x + a, y + b, z + c);
                            if (Arrays.asList(CopperGolem.this.buttonblocks).contains(CopperGolem.this.field_6002.method_8320(blockpos).method_26204())) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        }
    }

}
