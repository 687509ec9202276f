/*
 * Defines a tamable copper golem mob whose synced collar value acts as an aging stage from 0 to 4.
 * An unwaxed golem advances one stage every 6000 of its own living ticks, and each stage change
 * rewrites its f_22279_ and f_22288_ attributes through setSpeedOfStage. Stage 4 freezes it,
 * clears targets and blocks anger and attacks. Player item use in m_6071_ waxes it, moves the
 * stage forward or back, heals or tames it, and a lightning bolt resets an unwaxed golem to stage
 * 1. The inner SearchForButtonsGoal scans a configurable cube for blocks listed in buttonblocks,
 * walks to a random one, presses it and then waits a configured cooldown before searching again.
 * Animation state is set both in server code and in the byte cases of m_7822_, so the numbers sent
 * with m_7605_ must stay in step with those cases.
 */
package com.galsato.coppergolem;

import com.galsato.coppergolem.configs.CopperGolemModConfig;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class CopperGolemEntity extends TamableAnimal implements NeutralMob {
    protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135027_);

    private static final EntityDataAccessor<Boolean> DATA_INTERESTED_ID = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Anger time lives in synced entity data and is read and written only through m_6784_ and
     * m_7870_.
     */
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Holds the aging stage, 0 to 4; every check against 4 in this class treats that value as
     * fully stopped.
     */
    private static final EntityDataAccessor<Integer> DATA_COLLAR_COLOR = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Holds 0 or 1. While it is 0 the stage can advance with time and lightning resets it; 1
     * blocks both.
     */
    private static final EntityDataAccessor<Integer> DATA_WAXED = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135028_);
    private float interestedAngle;
    private float interestedAngleO;
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private UUID persistentAngerTarget;
    private int attackAnimationTick;
    private int wantToPushButtonTick;
    private int wantToPushButtonTick2;
    /**
     * Copy of the collar value taken before each change in setCollarColor and again in case 6 of
     * m_7822_.
     */
    private int colorNum;
    private int offerFlowerTick;
    /**
     * Counts ticks spent below stage 4, and every multiple of 6000 advances an unwaxed golem one
     * stage. m_7380_ does not write it, so the count restarts from zero after loading.
     */
    private int lifeTick;
    /**
     * Game tick before which SearchForButtonsGoal stays idle; it is set after each press from the
     * COPPERGOLEM[0] config value.
     */
    public int TickAfterButtonPress;
    public boolean buttonPressed;
    public boolean wantToPressButton;
    /**
     * Head-roll timer: it is set to 20 and reduced by 0.5 per tick, so one roll lasts 40 ticks.
     */
    public float rollHead;
    /**
     * Button position the golem is walking to; null means the next goal tick runs a fresh scan.
     */
    public BlockPos destinationChoosen;
    /**
     * Block types the goal looks for. Only entries that are also ButtonBlock instances can be
     * pressed; reaching any other entry just clears the destination.
     */
    Block[] buttonblocks = {Blocks.f_50308_, Blocks.f_50124_, Blocks.f_50251_, Blocks.f_50253_, Blocks.f_50669_, Blocks.f_50309_, Blocks.f_50254_, Blocks.f_50710_, Blocks.f_50252_, Blocks.f_50670_};


    /**
     * Passes false to m_7105_; getBreedOffspring passes true for offspring of an owned golem.
     */
    public CopperGolemEntity(EntityType<? extends CopperGolemEntity> p_i48575_1_, Level p_i48575_2_) {
        super(p_i48575_1_, p_i48575_2_);
        this.m_7105_(false);
    }
    /**
     * Adds goals to the two selectors f_21345_ and f_21346_. SearchForButtonsGoal is added with
     * the same number as FloatGoal, ahead of the follow, stroll and look goals.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new CopperGolemEntity.SearchForButtonsGoal());
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(6, new CGFollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new CGLookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new CGRandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        // Players become targets only when this::m_21674_ accepts them.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * The base values 0.25 for f_22279_ and 0.5 for f_22288_ match the default branch of
     * setSpeedOfStage, so going back to stage 0 or 1 restores them. m_6518_ later overrides
     * f_22276_ and f_22281_ from config.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, (double)0.25F).m_22268_(Attributes.f_22276_, 45.0D).m_22268_(Attributes.f_22281_, (double)6.0F).m_22268_(Attributes.f_22288_, 0.5D);
    }

    /**
     * A waxed golem ignores the bolt. Otherwise any stage, even 4, drops to 1, and because 1 falls
     * to the default branch of setSpeedOfStage the golem moves again at 0.25.
     */
    public void m_8038_(ServerLevel p_29483_, LightningBolt p_29484_) {
        if(this.getWaxed() == 0) {
            this.setCollarColor(1);
            this.setSpeedOfStage(this.getCollarColor());
        }
    }

    /**
     * Maps a stage to attribute values: 2 gives 0.2, 3 gives 0.15, 4 sets both attributes to 0,
     * and any other value, including 0 and 1, gives 0.25 and 0.5. Callers pass the stage right
     * after storing it with setCollarColor.
     */
    public void setSpeedOfStage(int i){
        if(i == 2){
            this.m_21051_(Attributes.f_22279_).m_22100_(0.2f);
            this.m_21051_(Attributes.f_22288_).m_22100_(0.5D);

        } else if(i == 3){
            this.m_21051_(Attributes.f_22279_).m_22100_(0.15f);
            this.m_21051_(Attributes.f_22288_).m_22100_(0.5D);
        }
        else if(i == 4){
            this.m_21051_(Attributes.f_22279_).m_22100_(0f);
            this.m_21051_(Attributes.f_22288_).m_22100_(0D);
        }
        else{
            this.m_21051_(Attributes.f_22279_).m_22100_(0.25f);
            this.m_21051_(Attributes.f_22288_).m_22100_(0.5D);
        }
        // Byte 6 is handled in m_7822_ by refreshing colorNum from the collar value.
        this.f_19853_.m_7605_(this, (byte)6);
    }

    /**
     * Defaults for the four synced values: not interested, no anger time, stage 0 and unwaxed.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_INTERESTED_ID, false);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
        this.f_19804_.m_135372_(DATA_COLLAR_COLOR, 0);
        this.f_19804_.m_135372_(DATA_WAXED, 0);
    }

    public int getWaxed(){
        return this.f_19804_.m_135370_(DATA_WAXED);
    }

    public int getColorNum(){
        return this.colorNum;
    }

    public void setWaxed(int i){
        this.f_19804_.m_135381_(DATA_WAXED, i);
    }

    protected void m_7355_(BlockPos p_29492_, BlockState p_29493_) {
        this.m_5496_(SoundEvents.f_12010_, 0.15F, 1.0F);
    }

    /**
     * Writes the stage as an int and the wax flag as a byte, plus anger data through m_21678_.
     * lifeTick, rollHead and the button timers are not stored.
     */
    public void m_7380_(CompoundTag p_29521_) {
        super.m_7380_(p_29521_);
        p_29521_.m_128405_("CollarColor", this.getCollarColor());
        p_29521_.m_128344_("Waxed", (byte) this.getWaxed());
        this.m_21678_(p_29521_);
    }

    /**
     * Stage and wax are read before super.m_7378_, and each is applied only when its key is
     * present with the tested tag type; a tag without them keeps the defaults from m_8097_.
     */
    public void m_7378_(CompoundTag p_29508_) {
        if(p_29508_.m_128425_("CollarColor", 99)){
            this.setCollarColor(p_29508_.m_128451_("CollarColor"));
        }
        if(p_29508_.m_128425_("Waxed", 99)){
            this.setWaxed(p_29508_.m_128451_("Waxed"));
        }


        super.m_7378_(p_29508_);
        this.m_147285_(this.f_19853_, p_29508_);
    }

    public Integer getCollarColor() {
        return this.f_19804_.m_135370_(DATA_COLLAR_COLOR);
    }

    /**
     * colorNum receives the value being replaced; for example, stepping from 2 to 3 leaves
     * colorNum at 2 until case 6 of m_7822_ refreshes it.
     */
    public void setCollarColor(int p_29510_) {
        this.colorNum = this.getCollarColor();
        this.f_19853_.m_7605_(this, (byte)6);
        this.f_19804_.m_135381_(DATA_COLLAR_COLOR, p_29510_);
    }

    protected SoundEvent m_7975_(DamageSource p_29504_) {
        return SoundEvents.f_12008_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    protected float m_6121_() {
        return 0.4F;
    }

    /**
     * Any entity passed here that implements Enemy and is not a Creeper becomes the target on a
     * 1-in-20 roll, before the super call runs.
     */
    protected void m_7324_(Entity p_29506_) {
        if (p_29506_ instanceof Enemy && !(p_29506_ instanceof Creeper) && this.m_21187_().nextInt(20) == 0) {
            this.m_6710_((LivingEntity)p_29506_);
        }

        super.m_7324_(p_29506_);
    }

    public void m_8107_() {
        super.m_8107_();
        // Timers and lifeTick run only below stage 4. At stage 4 lifeTick stops, so aging never
        // continues past it.
        if(this.getCollarColor() < 4) {       
            if (this.rollHead > 0) {
                this.rollHead-=0.5f;
            }
            
            // Every 2000 values of f_19797_ a head roll starts; byte 9 makes m_7822_ set rollHead
            // to 20 on the receiving side too.
            if (this.f_19797_ % 2000 == 0) {
                this.rollHead=20;
                this.f_19853_.m_7605_(this, (byte)9);
            }
            if (this.attackAnimationTick > 0) {
                --this.attackAnimationTick;
            }
            if (this.wantToPushButtonTick2 > 0) {
                --this.wantToPushButtonTick2;
            }
            if (this.wantToPushButtonTick > 0) {
                --this.wantToPushButtonTick;
            }
            ++this.lifeTick;
            if (this.offerFlowerTick > 0) {
                --this.offerFlowerTick;
            }
        }else{
            this.m_6710_(null);
        }

        // Stage changes and lightning handling run only where f_46443_ is false, which the
        // ServerLevel cast on the next line relies on.
        if(!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel)this.f_19853_, true);
            if(this.getCollarColor() == 4) {
                this.m_6710_(null);
            }
            else if(lifeTick % 6000 == 0){
                if(this.getWaxed() == 0 && this.getCollarColor() < 4) {
                    this.setCollarColor(this.getCollarColor() + 1);
                    this.setSpeedOfStage(this.getCollarColor());
                }
            }
            // nearby lightning is replaced by the mod's own bolt above the golem
            List<LightningBolt> list1 = this.f_19853_.m_142425_(EntityType.f_20465_, new AABB(this.m_20185_() - 64.0D, this.m_20186_() - 32.0D, this.m_20189_() - 64.0D, this.m_20185_() + 64.0D, this.m_20186_() + 32.0D, this.m_20189_() + 64.0D), Entity::m_6084_);
            // One MyLightningBolt is spawned and one f_12090_ sound is played per bolt found, so
            // two bolts in range give two replacements. Each replacement gets null from setCause.
            if (!list1.isEmpty()) {
                for(Entity entity : list1){
                    entity.m_142687_(Entity.RemovalReason.DISCARDED);
                    MyLightningBolt lightningbolt = (MyLightningBolt) Registrations.MY_LIGHTNING_BOLT.get().m_20615_(this.f_19853_);
                    lightningbolt.m_20219_(Vec3.m_82539_(this.m_142538_().m_7494_()));
                    lightningbolt.setCause((ServerPlayer)null);
                    this.f_19853_.m_7967_(lightningbolt);
                    this.f_19853_.m_5594_(null, this.m_142538_().m_7494_(), SoundEvents.f_12090_, SoundSource.WEATHER, 5.0F, 1.0F);
                }
            }
        }
    }

    public int getOfferFlowerTick() {
        return this.offerFlowerTick;
    }

    /**
     * The block below must pass m_60634_, the blocks one and two above must pass
     * NaturalSpawner.m_47056_, and the golem's own block is tested with an empty fluid state
     * before m_45784_. The first failed test returns false.
     */
    public boolean m_6914_(LevelReader p_29517_) {
        BlockPos blockpos = this.m_142538_();
        BlockPos blockpos1 = blockpos.m_7495_();
        BlockState blockstate = p_29517_.m_8055_(blockpos1);
        if (!blockstate.m_60634_(p_29517_, blockpos1, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                BlockPos blockpos2 = blockpos.m_6630_(i);
                BlockState blockstate1 = p_29517_.m_8055_(blockpos2);
                if (!NaturalSpawner.m_47056_(p_29517_, blockpos2, blockstate1, blockstate1.m_60819_(), Registrations.COPPERGOLEM.get())) {
                    return false;
                }
            }

            return NaturalSpawner.m_47056_(p_29517_, blockpos, p_29517_.m_8055_(blockpos), Fluids.f_76191_.m_76145_(), Registrations.COPPERGOLEM.get()) && p_29517_.m_45784_(this);
        }
    }

    public void m_6667_(DamageSource p_21014_) {
        super.m_6667_(p_21014_);
    }

    public float getHeadRollAngle(float p_29539_) {
        return Mth.m_14179_(p_29539_, this.interestedAngleO, this.interestedAngle) * 0.15F * (float)Math.PI;
    }

    protected float m_6431_(Pose p_29520_, EntityDimensions p_29521_) {
        return p_29521_.f_20378_ * 0.8F;
    }

    /**
     * Returns 20 while m_21825_ holds and the inherited value otherwise.
     */
    public int m_8132_() {
        return this.m_21825_() ? 20 : super.m_8132_();
    }

    /**
     * Every hit that m_6673_ does not reject calls m_21839_(false) first. Damage from an entity
     * that is neither a Player nor an AbstractArrow becomes (d + 1) / 2, so 9 becomes 5 and 1
     * stays 1. Player hits, arrow hits and sources with no m_7639_ entity pass unchanged.
     */
    public boolean m_6469_(DamageSource p_28132_, float p_28133_) {
        if (this.m_6673_(p_28132_)) {
            return false;
        } else {
            Entity entity = p_28132_.m_7639_();
            this.m_21839_(false);
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                p_28133_ = (p_28133_ + 1.0F) / 2.0F;
            }

            return super.m_6469_(p_28132_, p_28133_);
        }
    }

    /**
     * The animation tick and byte 4 are set before the stage check, so a stage-4 golem still
     * swings but deals nothing and returns false. The attack value is truncated to int, so 6.9
     * deals 6.
     */
    public boolean m_7327_(Entity p_28122_) {
        this.attackAnimationTick = 10;
        this.f_19853_.m_7605_(this, (byte)4);
        if(this.getCollarColor() == 4)
            return false;

        boolean flag = p_28122_.m_6469_(DamageSource.m_19370_(this), (float)((int)this.m_21133_(Attributes.f_22281_)));
        if (flag) {
            this.m_19970_(this, p_28122_);
        }

        return flag;
    }

    public void m_7105_(boolean p_29511_) {
        super.m_7105_(p_29511_);
    }

    public InteractionResult m_6071_(Player p_29442_, InteractionHand p_29443_) {
        ItemStack itemstack = p_29442_.m_21120_(p_29443_);
        Item item = itemstack.m_41720_();
        // The client branch only predicts a result. On the server the first matching item branch
        // wins, and f_151052_ can fall through to the heal and tame logic below.
        if (this.f_19853_.f_46443_) {
            // On the client the six listed items report SUCCESS unless the golem is angry. Other
            // items report CONSUME for the owner, for a tamed golem, or for f_151052_ offered to a
            // calm untamed golem.
            if (itemstack.m_150930_(Items.f_42521_) || itemstack.m_150930_(Items.f_42784_) || itemstack.m_150930_(Items.f_42386_) || itemstack.m_150930_(Items.f_42391_) || itemstack.m_150930_(Items.f_42396_) || itemstack.m_150930_(Items.f_42428_)) {
                boolean flag = !this.m_21660_();
                return flag ? InteractionResult.SUCCESS : InteractionResult.PASS;
            } else {
                boolean flag1 = this.m_21830_(p_29442_) || this.m_21824_() || itemstack.m_150930_(Items.f_151052_) && !this.m_21824_() && !this.m_21660_();
                return flag1 ? InteractionResult.CONSUME : InteractionResult.PASS;
            }
        } else if(itemstack.m_150930_(Items.f_42386_) || itemstack.m_150930_(Items.f_42391_) || itemstack.m_150930_(Items.f_42396_) || itemstack.m_150930_(Items.f_42428_)) {
            if(this.getWaxed() == 1) this.setWaxed(0);
            if(this.getCollarColor() > 1 && this.getCollarColor() < 5) {
                this.setCollarColor(this.getCollarColor() - 1);
                this.setSpeedOfStage(this.getCollarColor());
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.FAIL;
        }else if(itemstack.m_150930_(Items.f_42784_)) {
            if(this.getWaxed() == 0) {
                this.setWaxed(1);
                if(!p_29442_.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.FAIL;
        }else if(itemstack.m_150930_(Items.f_42521_)) {
            if(this.getCollarColor() > -1 && this.getCollarColor() < 4) {
                this.setCollarColor(this.getCollarColor() + 1);
                this.setSpeedOfStage(this.getCollarColor());

                if(!p_29442_.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.FAIL;
        } else if(itemstack.m_150930_(Items.f_151052_) && this.getRollHead() == 0){
            this.rollHead=20;
            this.f_19853_.m_7605_(this, (byte)9);

        }

        if (this.m_21824_()) {
            // m_6898_ accepts only f_151052_. It heals by the STATS[2] config value, and only when
            // health is below its maximum.
            if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                if (!p_29442_.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                this.m_5634_((float)((Integer) CopperGolemModConfig.STATS[2].get()).intValue());
                this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                return InteractionResult.SUCCESS;
            }

            // Dye items skip this block and reach the final super call.
            if (!(item instanceof DyeItem)) {
                InteractionResult interactionresult = super.m_6071_(p_29442_, p_29443_);
                // When the super call did not consume, or m_6162_ holds, the owner flips m_21827_
                // through m_21839_, and jumping, navigation and target are cleared.
                if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(p_29442_)) {
                    this.m_21839_(!this.m_21827_());
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_((LivingEntity)null);
                    return InteractionResult.SUCCESS;
                }

                return interactionresult;
            }

        } else if (itemstack.m_150930_(Items.f_151052_) && !this.m_21660_()) {
            if (!p_29442_.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            // Taming needs a 1-in-3 roll and a false result from ForgeEventFactory.onAnimalTame.
            // Rotations are zeroed, and byte 7 is handled in m_7822_ by clearing
            // wantToPressButton.
            if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, p_29442_)) {
                this.m_21828_(p_29442_);
                this.f_21344_.m_26573_();
                this.f_20885_ = 0.0F;
                this.f_20883_ = 0.0F;
                this.f_20886_ = 0.0F;
                this.f_20884_ = 0.0F;
                this.m_5618_(0.0F);
                this.m_5616_(0.0F);
                this.m_6710_((LivingEntity)null);
                this.m_21839_(true);
                this.f_19853_.m_7605_(this, (byte)7);
            }

            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(p_29442_, p_29443_);
    }

    /**
     * Each case mirrors a server-side change: 4 for the attack swing, 6 for colorNum, 7 and 8 for
     * the button pose with timers 20 and 25, 9 for the head roll, and 11 and 34 for
     * offerFlowerTick. Unknown bytes go to super.
     */
    public void m_7822_(byte p_29487_) {
        if (p_29487_ == 4) {
            this.attackAnimationTick = 10;
            this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        }
        else if(p_29487_ == 5){
            this.lifeTick++;
        }
        else if(p_29487_ == 6){
            this.colorNum = this.getCollarColor();
        } else if(p_29487_ == 7){
            this.wantToPressButton = false;
        }
        else if(p_29487_ == 8){
            this.wantToPressButton = true;
            this.wantToPushButtonTick = 20;
            this.wantToPushButtonTick2 = 25;
        }
        else if(p_29487_ == 9){
            this.rollHead=20;
        }
        else if(p_29487_ == 11){
            offerFlowerTick=400;
        }
        else if(p_29487_ == 34){
            offerFlowerTick=0;
        }
        else {
            super.m_7822_(p_29487_);
        }
    }
    public float getRollHead(){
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

    public boolean getWantToPushButton(){
        return this.wantToPressButton;
    }

    public int getLifeTick(){
        return this.lifeTick;
    }

    /**
     * Sets 400 and sends 11, or clears the timer and sends 34, so both sides count the same timer;
     * the tick loop decrements it while the stage is below 4.
     */
    public void offerFlower(boolean offer) {
        if (offer) {
            this.offerFlowerTick = 400;
            this.f_19853_.m_7605_(this, (byte)11);
        } else {
            this.offerFlowerTick = 0;
            this.f_19853_.m_7605_(this, (byte)34);
        }
    }
	
	/**
	 * At stage 4 the golem is never angry, which also makes m_6573_ accept players, getTailAngle
	 * treat it as calm, and the client branch of m_6071_ report SUCCESS.
	 */
	public boolean m_21660_() {
        if(this.getCollarColor() == 4) {
            return false;
        }
        return NeutralMob.super.m_21660_();
    }

    /**
     * Example: a tamed golem with maximum 45 and health 35 gives (0.55 − 10 × 0.02)π = 0.35π ≈
     * 1.10. An angry golem gives the fixed 1.5393804, and an untamed calm one gives π/5.
     */
    public float getTailAngle() {
        return this.m_21660_() ? 1.5393804F :
                (this.m_21824_() ? (0.55F - (this.m_21233_() - this.m_21223_()) * 0.02F) * (float)Math.PI :
                                 ((float)Math.PI / 5F));
    }

    public boolean m_6898_(ItemStack p_29457_) {
        return p_29457_.m_150930_(Items.f_151052_);
    }

    public int m_5792_() {
        return 8;
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int p_29499_) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, p_29499_);
    }

    /**
     * Draws a new anger duration from PERSISTENT_ANGER_TIME using f_19796_ and stores it in synced
     * data.
     */
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID p_29501_) {
        this.persistentAngerTarget = p_29501_;
    }

    /**
     * Creates the offspring from Registrations.COPPERGOLEM. The owner is copied, together with
     * m_7105_(true), only when this golem's m_142504_ is not null.
     */
    public CopperGolemEntity getBreedOffspring(ServerLevel p_29454_, AgeableMob p_29455_) {
        CopperGolemEntity CopperGolemolemEntity = (CopperGolemEntity) Registrations.COPPERGOLEM.get().m_20615_(p_29454_);
        UUID uuid = this.m_142504_();
        if (uuid != null) {
            CopperGolemolemEntity.m_21816_(uuid);
            CopperGolemolemEntity.m_7105_(true);
        }

        return CopperGolemolemEntity;
    }

    public void setIsInterested(boolean p_29496_) {
        this.f_19804_.m_135381_(DATA_INTERESTED_ID, p_29496_);
    }

    public boolean isInterested() {
        return this.f_19804_.m_135370_(DATA_INTERESTED_ID);
    }

    /**
     * Replaces f_22276_ and f_22281_ with STATS[0] and STATS[1] from config, then sets health to
     * the new maximum, so a spawned golem starts full whatever createAttributes used.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor p_29450_, DifficultyInstance p_29451_, MobSpawnType p_29452_, @Nullable SpawnGroupData p_29453_, @Nullable CompoundTag p_29454_) {
        this.m_21051_(Attributes.f_22276_).m_22100_((double)((Integer) CopperGolemModConfig.STATS[0].get()).intValue());
        this.m_21051_(Attributes.f_22281_).m_22100_((double)((Integer) CopperGolemModConfig.STATS[1].get()).intValue());
        this.m_21153_(this.m_21233_());

        return super.m_6518_(p_29450_, p_29451_, p_29452_, p_29453_, p_29454_);
    }

    /**
     * Ghasts are never chosen. Other copper golems are chosen only when untamed or owned by
     * someone other than p_29509_. Players are rejected when m_7099_ is false, tamed horses and
     * tamed TamableAnimals are rejected, and everything else is accepted.
     */
    public boolean m_7757_(LivingEntity p_29508_, LivingEntity p_29509_) {
        if (!(p_29508_ instanceof Ghast)) {
            if (p_29508_ instanceof CopperGolemEntity) {
                CopperGolemEntity CopperGolemolemEntity = (CopperGolemEntity)p_29508_;
                return !CopperGolemolemEntity.m_21824_() || CopperGolemolemEntity.m_142480_() != p_29509_;
            } else if (p_29508_ instanceof Player && p_29509_ instanceof Player && !((Player)p_29509_).m_7099_((Player)p_29508_)) {
                return false;
            } else if (p_29508_ instanceof AbstractHorse && ((AbstractHorse)p_29508_).m_30614_()) {
                return false;
            } else {
                return !(p_29508_ instanceof TamableAnimal) || !((TamableAnimal)p_29508_).m_21824_();
            }
        } else {
            return false;
        }
    }

    public boolean m_6573_(Player p_29506_) {
        return !this.m_21660_() && super.m_6573_(p_29506_);
    }

    /**
     * Offset at 60% of the m_20192_ height and 40% of the m_20205_ width along z.
     */
    public Vec3 m_7939_() {
        return new Vec3(0.0D, (double)(0.6F * this.m_20192_()), (double)(this.m_20205_() * 0.4F));
    }

    public AgeableMob m_142606_(ServerLevel p_100950_, AgeableMob p_100951_) {
        return this.getBreedOffspring(p_100950_, p_100951_);
    }

    /**
     * Drives the button routine: m_8036_ checks whether any listed block is in range, and m_8037_
     * then chooses one, walks to it, presses it and starts the cooldown stored in
     * TickAfterButtonPress.
     */
    class SearchForButtonsGoal extends Goal {

        public SearchForButtonsGoal() {
            // Claims only the MOVE flag, so it competes with other movement goals but not with
            // look or target goals.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public void m_8037_() {
            // A stage-4 golem skips the whole routine, even with a destination already stored.
            if(CopperGolemEntity.this.getCollarColor() == 4)
                return;

            int i = Mth.m_14107_(CopperGolemEntity.this.m_20182_().f_82479_);
            int j = Mth.m_14107_(CopperGolemEntity.this.m_20182_().f_82480_);
            int k = Mth.m_14107_(CopperGolemEntity.this.m_20182_().f_82481_);
            BlockPos blockpos = new BlockPos(i, j, k);
            int num = 0;

            // All work waits until f_19797_ passes TickAfterButtonPress; the initial 0 lets the
            // first search run at once.
            if (CopperGolemEntity.this.TickAfterButtonPress < CopperGolemEntity.this.f_19797_) {
                if (CopperGolemEntity.this.destinationChoosen == null) {
                    // Two identical scans run: the first counts matches to size the array and the
                    // second fills it. Each covers (2r+1) × 11 × (2r+1) blocks, so r = 8 reads
                    // 3179 blocks per pass.
                    int lengthForTheBlockPosArray = 0;
                    int maxSearchRange = ((Integer) CopperGolemModConfig.COPPERGOLEM[1].get()).intValue();
                    for (int x = -maxSearchRange; x < maxSearchRange + 1; x++) {
                        for (int y = -5; y < 6; y++) {
                            for (int z = -maxSearchRange; z < maxSearchRange + 1; z++) {
                                if (Arrays.asList(buttonblocks).contains(CopperGolemEntity.this.f_19853_.m_8055_(blockpos.m_142082_(x, y, z)).m_60734_())) {
                                    lengthForTheBlockPosArray++;
                                }
                            }
                        }
                    }
                    BlockPos[] savedButtonBlocksPos = new BlockPos[lengthForTheBlockPosArray];
                    for (int x = -maxSearchRange; x < maxSearchRange + 1; x++) {
                        for (int y = -5; y < 6; y++) {
                            for (int z = -maxSearchRange; z < maxSearchRange + 1; z++) {
                                if (Arrays.asList(buttonblocks).contains(CopperGolemEntity.this.f_19853_.m_8055_(blockpos.m_142082_(x, y, z)).m_60734_())) {
                                    savedButtonBlocksPos[num] = blockpos.m_142082_(x, y, z);
                                    num++;
                                }
                            }
                        }
                    }
                    // With no match the destination stays null and the next tick scans again.
                    if (num == 0)
                        return;
                    BlockPos pos = savedButtonBlocksPos[0];
                    if (num > 1) {
                        // Picks an index from 0 to num-1, so any button found can be chosen.
                        pos = savedButtonBlocksPos[CopperGolemEntity.this.f_19796_.nextInt(num)];
                    }
                    CopperGolemEntity.this.destinationChoosen = pos;
                    // Starts the path at speed 1.25 and turns the golem to look at the chosen
                    // block.
                    CopperGolemEntity.this.m_21573_().m_26519_(CopperGolemEntity.this.destinationChoosen.m_123341_(), CopperGolemEntity.this.destinationChoosen.m_123342_(), CopperGolemEntity.this.destinationChoosen.m_123343_(), 1.25f);
                    CopperGolemEntity.this.m_21563_().m_24946_(CopperGolemEntity.this.destinationChoosen.m_123341_(), CopperGolemEntity.this.destinationChoosen.m_123342_(), CopperGolemEntity.this.destinationChoosen.m_123343_());
                    // If On Button Press Button
                } else if (CopperGolemEntity.this.m_20275_(CopperGolemEntity.this.destinationChoosen.m_123341_(), CopperGolemEntity.this.destinationChoosen.m_123342_(), CopperGolemEntity.this.destinationChoosen.m_123343_()) < 6) {
                    if (Arrays.asList(buttonblocks).contains(CopperGolemEntity.this.f_19853_.m_8055_(CopperGolemEntity.this.destinationChoosen).m_60734_())) {
                        if (CopperGolemEntity.this.f_19853_.m_8055_(CopperGolemEntity.this.destinationChoosen).m_60734_() instanceof ButtonBlock) {
                            ButtonBlock buttonblock = (ButtonBlock) CopperGolemEntity.this.f_19853_.m_8055_(CopperGolemEntity.this.destinationChoosen).m_60734_();
                            // m_51116_ receives the current block state, the level and the
                            // position; the game event that follows carries a null entity.
                            buttonblock.m_51116_(CopperGolemEntity.this.f_19853_.m_8055_(CopperGolemEntity.this.destinationChoosen), CopperGolemEntity.this.f_19853_, CopperGolemEntity.this.destinationChoosen);
                            CopperGolemEntity.this.f_19853_.m_142346_(null, GameEvent.f_157798_, CopperGolemEntity.this.destinationChoosen);
                            // The pose and byte 8 start only when the previous
                            // wantToPushButtonTick has run out.
                            if (CopperGolemEntity.this.wantToPushButtonTick == 0) {
                                CopperGolemEntity.this.wantToPressButton = true;
                                CopperGolemEntity.this.wantToPushButtonTick = 20;
                                CopperGolemEntity.this.wantToPushButtonTick2 = 25;
                                CopperGolemEntity.this.f_19853_.m_7605_(CopperGolemEntity.this, (byte) 8);
                            }
                            // With RANDOMPRESS the cooldown is drawn from 0 up to one below
                            // COPPERGOLEM[0], and Random.nextInt throws if that value is not
                            // positive. Example: a value of 200 at tick 1000 gives 1000 to 1199,
                            // while the fixed branch gives 1200.
                            if (CopperGolemModConfig.RANDOMPRESS) {
                                int maxRandNumber = new Random().nextInt(((Integer) CopperGolemModConfig.COPPERGOLEM[0].get()).intValue());
                                CopperGolemEntity.this.TickAfterButtonPress = CopperGolemEntity.this.f_19797_ + maxRandNumber;
                            } else {
                                CopperGolemEntity.this.TickAfterButtonPress = CopperGolemEntity.this.f_19797_ + ((Integer)CopperGolemModConfig.COPPERGOLEM[0].get()).intValue();
                            }
                            // The flag set just above is cleared in the same tick, and byte 7
                            // follows byte 8. The receiving side keeps the 20 and 25 timers but
                            // drops the flag.
                            CopperGolemEntity.this.wantToPressButton = false;
                            CopperGolemEntity.this.destinationChoosen = null;
                            CopperGolemEntity.this.f_19853_.m_7605_(CopperGolemEntity.this, (byte) 7);
                        } else {
                            CopperGolemEntity.this.destinationChoosen = null;
                        }
                    } else {
                        CopperGolemEntity.this.destinationChoosen = null;
                    }
                } else {
                    // While not yet close, the path and look target are sent again every tick as
                    // long as the block is still a ButtonBlock; otherwise the destination is
                    // cleared.
                    if (CopperGolemEntity.this.f_19853_.m_8055_(CopperGolemEntity.this.destinationChoosen).m_60734_() instanceof ButtonBlock) {
                        CopperGolemEntity.this.m_21573_().m_26519_(CopperGolemEntity.this.destinationChoosen.m_123341_(), CopperGolemEntity.this.destinationChoosen.m_123342_(), CopperGolemEntity.this.destinationChoosen.m_123343_(), 1.25f);
                        CopperGolemEntity.this.m_21563_().m_24946_(CopperGolemEntity.this.destinationChoosen.m_123341_(), CopperGolemEntity.this.destinationChoosen.m_123342_(), CopperGolemEntity.this.destinationChoosen.m_123343_());
                    } else {
                        CopperGolemEntity.this.destinationChoosen = null;
                    }
                }
            }
        }

        /**
         * Does nothing, so all of the work happens in m_8037_.
         */
        public void m_8056_(){
        }

        /**
         * Uses the same stage and cooldown conditions and returns true at the first listed block
         * found. It chooses none, so m_8037_ repeats the full scan.
         */
        public boolean m_8036_() {
            if(CopperGolemEntity.this.getCollarColor() == 4)
                return false;

            if (CopperGolemEntity.this.TickAfterButtonPress < CopperGolemEntity.this.f_19797_) {
                int maxSearchRange = ((Integer) CopperGolemModConfig.COPPERGOLEM[1].get()).intValue();
                int i = Mth.m_14107_(CopperGolemEntity.this.m_20182_().f_82479_);
                int j = Mth.m_14107_(CopperGolemEntity.this.m_20182_().f_82480_);
                int k = Mth.m_14107_(CopperGolemEntity.this.m_20182_().f_82481_);
                for (int x = -maxSearchRange; x < maxSearchRange + 1; x++) {
                    for (int y = -5; y < 6; y++) {
                        for (int z = -maxSearchRange; z < maxSearchRange + 1; z++) {
                            BlockPos blockpos = new BlockPos(i + x, j + y, k + z);
                            if (Arrays.asList(buttonblocks).contains(CopperGolemEntity.this.f_19853_.m_8055_(blockpos).m_60734_())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }
}
