/*
 * Gives every living entity three synced flags (breathing, metamorphosized and fuelled) that live
 * in its data tracker, are saved to and read from its NBT, and are reached through the MawBearer
 * accessors. Each server tick, a breathing entity that can breathe and is transformed, or can
 * spend an omen, spawns a breath projectile sized to its dimensions. The same server tick keeps
 * the fuelled flag in line with the omen effect. On the client, metamorphosized entities give off
 * occasional particles. Eating tagged food can also play a swallow sound or strip the
 * transformation.
 */
package io.github.melvevex.mixin;

import io.github.melvevex.MagnificentMaw;
import io.github.melvevex.entity.BreathProjectileEntity;
import io.github.melvevex.util.MawBearer;
import io.github.melvevex.util.MawUtils;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_4174;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class MawLivingEntityMixin extends class_1297 implements MawBearer {
    /**
     * Shadowed vanilla flag, read in tick to decide when the fuelled flag must be checked again.
     */
    @Shadow private boolean field_6285;

    /**
     * Registered statically against the living-entity class, so every living entity carries all
     * three keys. Each one gets its default value in initDataTracker.
     */
    @Unique private static final class_2940<Boolean> magnificent_maw$BREATHING = class_2945.method_12791(class_1309.class, class_2943.field_13323);
    @Unique private static final class_2940<Boolean> magnificent_maw$METAMORPHOSIZED = class_2945.method_12791(class_1309.class, class_2943.field_13323);
    @Unique private static final class_2940<Boolean> magnificent_maw$FUELLED = class_2945.method_12791(class_1309.class, class_2943.field_13323);

    public MawLivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * All three flags start out false on new entities.
     */
    @Inject(at = @At("TAIL"), method = "initDataTracker")
    protected void initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(magnificent_maw$BREATHING, false);
        builder.method_56912(magnificent_maw$METAMORPHOSIZED, false);
        builder.method_56912(magnificent_maw$FUELLED, false);
    }

    @Inject(at = @At("TAIL"), method = "writeCustomDataToNbt")
    private void writeCustomDataToNbt(class_2487 tag, CallbackInfo ci) {
        tag.method_10556("magnificent_maw_metamorphosized", magnificent_maw$isMetamorphosized());
        tag.method_10556("magnificent_maw_breathing", magnificent_maw$isBreathing());
        tag.method_10556("magnificent_maw_fuelled", magnificent_maw$isFuelled());
    }

    /**
     * Each key is checked before it is read, so saved data that lacks a flag leaves that flag at
     * its current value instead of forcing it to false.
     */
    @Inject(at = @At("TAIL"), method = "readCustomDataFromNbt")
    private void readCustomDataFromNbt(class_2487 tag, CallbackInfo ci) {
        if (tag.method_10545("magnificent_maw_metamorphosized")) {
            magnificent_maw$setMetamorphosized(tag.method_10577("magnificent_maw_metamorphosized"));
        }
        if (tag.method_10545("magnificent_maw_breathing")) {
            magnificent_maw$setBreathing(tag.method_10577("magnificent_maw_breathing"));
        }
        if (tag.method_10545("magnificent_maw_fuelled")) {
            magnificent_maw$setFuelled(tag.method_10577("magnificent_maw_fuelled"));
        }
    }

    /**
     * Runs at the start of each tick, before the vanilla tick logic.
     */
    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo ci) {
        // The cast lets this mixin pass itself to helpers that take a living entity.
        class_1309 meWhenImLiving = (class_1309) (Object) this;
        class_1937 world = this.method_37908();
        if (world.method_8608()) {
            // This gives about a 1.3% chance per client tick. The particle appears within the
            // entity's width at a random body height, drifting up to about 0.0155 sideways and
            // 0.031 upward.
            if (magnificent_maw$isMetamorphosized() && field_5974.method_43057() < 0.013) {
                world.method_8406(class_2398.field_11240, this.method_23322(0.5), this.method_23319(), this.method_23325(0.5), (field_5974.method_43057() - 0.5) * 0.031, field_5974.method_43057() * 0.031, (field_5974.method_43057() - 0.5) * 0.031);
            }
        } else {
            // The omen is consumed only when the entity is breathing, can breathe and is not
            // already transformed, because the || stops at the transformed check. A transformed
            // entity breathes without spending anything.
            if (magnificent_maw$isBreathing() && MawUtils.canBreathe(meWhenImLiving)
                    && (MawUtils.isDraconicTfed(meWhenImLiving) || MawUtils.consumeDraconicOmen(meWhenImLiving))) {
                // breath size scales with the entity's dimensions
                class_4048 dims = meWhenImLiving.method_18377(meWhenImLiving.method_18376());
                // Example: an entity 0.6 wide and 1.8 tall gets a scaling of 1.0, and one 3.6 tall
                // gets 2.0, which doubles the speed, forward offset and random spread below.
                float scaling = Math.max(dims.comp_2186(), dims.comp_2185()) / 1.8F;
                BreathProjectileEntity breathProjectileEntity = new BreathProjectileEntity(meWhenImLiving, world, scaling);
                // Aims along the entity's pitch and yaw at a speed of 0.5 times scaling, with a
                // divergence of 13.
                breathProjectileEntity.method_24919(this, this.method_36455(), this.method_5791(), 0.0F, 0.5F * scaling, 13.0F);
                // Moves the projectile half a block times scaling along the look direction, then
                // adds a small random offset, so it starts ahead of the point where it was
                // created.
                breathProjectileEntity.method_33574(breathProjectileEntity.method_19538()
                        .method_1019(this.method_5720().method_1021(0.5 * scaling))
                        .method_49272(field_5974, 0.013F * scaling));
                world.method_8649(breathProjectileEntity);
                class_243 p = this.method_19538();
                // Volume 0.2, with pitch between 1.0 and 1.13.
                world.method_43128(null, p.field_1352, p.field_1351, p.field_1350, class_3417.field_15013, class_3419.field_15248, 0.2F, this.method_59922().method_43057() * 0.13F + 1.0F);
            }
            // Fuelled mirrors whether the draconic omen effect is present; it is resynced when
            // this flag is set or while fuelled, since an omen running out sets and clears the
            // flag within one tick, and written only on change to avoid needless tracker updates.
            if (this.field_6285 || magnificent_maw$isFuelled()) {
                // A null entry counts as no omen, so the fuelled flag is cleared.
                class_6880<class_1291> draconicOmenEntry = MawUtils.getDraconicOmenEntry(world);
                boolean hasDraconicOmen = draconicOmenEntry != null && meWhenImLiving.method_6059(draconicOmenEntry);
                if (hasDraconicOmen != magnificent_maw$isFuelled()) {
                    magnificent_maw$setFuelled(hasDraconicOmen);
                }
            }
        }
    }

    /**
     * Runs at HEAD, before the food is applied, and acts only on the server.
     */
    @Inject(at = @At("HEAD"), method = "eatFood")
    private void eatFood(class_1937 world, class_1799 stack, class_4174 foodComponent, CallbackInfoReturnable<class_1799> cir) {
        if (!world.field_9236) {
            if (stack.method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE)) {
                class_243 p = this.method_19538();
                // Pitch varies between 0.9 and 1.0.
                this.method_37908().method_43128(null, p.field_1352, p.field_1351, p.field_1350, class_3417.field_15075, class_3419.field_15248, 1.0F, world.field_9229.method_43057() * 0.1F + 0.9F);
            }
            if (stack.method_31573(MagnificentMaw.EXTRANATURAL_REPELLENT)) {
                // Repellent food removes the draconic transformation through the shared helper.
                MawUtils.stripDraconicTf((class_1309) (Object) this);
            }
        }
    }

    /**
     * The setters write through the data tracker, so a change made on the server reaches clients
     * tracking the entity. The getters read the same entries.
     */
    @Override
    public void magnificent_maw$setMetamorphosized(boolean metamorphosized) {
        this.method_5841().method_12778(magnificent_maw$METAMORPHOSIZED, metamorphosized);
    }

    @Override
    public boolean magnificent_maw$isMetamorphosized() {
        return this.method_5841().method_12789(magnificent_maw$METAMORPHOSIZED);
    }

    @Override
    public void magnificent_maw$setBreathing(boolean breathing) {
        this.method_5841().method_12778(magnificent_maw$BREATHING, breathing);
    }

    @Override
    public boolean magnificent_maw$isBreathing() {
        return this.method_5841().method_12789(magnificent_maw$BREATHING);
    }

    @Override
    public void magnificent_maw$setFuelled(boolean fuelled) {
        this.method_5841().method_12778(magnificent_maw$FUELLED, fuelled);
    }

    @Override
    public boolean magnificent_maw$isFuelled() {
        return this.method_5841().method_12789(magnificent_maw$FUELLED);
    }
}
