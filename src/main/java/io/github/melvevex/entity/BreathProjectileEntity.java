/*
 * A short-lived breath cloud launched by a living owner. It copies the owner's status effects,
 * leaving out the draconic omen, and gives them to living targets it hits while also setting those
 * targets alight. The scale and a particle list derived from the effects are kept in the synced
 * data tracker, so clients can size the cloud and draw swirls. The effect list itself stays on the
 * entity and is saved to NBT. Each tick slows the cloud, recomputes its hitbox from age and scale,
 * and discards it after MAX_AGE ticks.
 */
package io.github.melvevex.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4081;

public class BreathProjectileEntity extends class_1682 {

    /**
     * Lifetime in ticks. It is also the divisor in the size curve, so the hitbox reaches its full
     * scale-relative size as age reaches this value.
     */
    private static final int MAX_AGE = 13;
    /**
     * Particles for the client's swirls, derived from statusEffects by updateSwirls. Clients see
     * only this list, never the effects themselves.
     */
    private static final class_2940<List<class_2394>> POTION_SWIRLS = class_2945.method_12791(BreathProjectileEntity.class, class_2943.field_49774);
    /**
     * Size multiplier synced to clients, so both sides compute the same dimensions and gravity.
     */
    private static final class_2940<Float> BREATH_SIZE_SCALE = class_2945.method_12791(BreathProjectileEntity.class, class_2943.field_13320);

    /**
     * Effects handed to each living entity the breath hits. They are filled from the owner at
     * creation or from NBT on load.
     */
    private final List<class_1293> statusEffects;

    /**
     * Reached through create when the game builds the entity from its type. Effects start empty
     * and scale is 1 until NBT is read.
     */
    protected BreathProjectileEntity(class_1299<? extends class_1682> entityType, class_1937 world) {
        super(entityType, world);
        this.statusEffects = new ArrayList<>();
        this.setScale(1.0f);
    }

    public BreathProjectileEntity(class_1309 owner, class_1937 world, double scale) {
        super(MawEntities.BREATH_PROJECTILE_TYPE, owner, world);
        // Copies the owner's effects at the moment of breathing, excluding the draconic omen, so
        // the omen itself is never passed on by breath.
        this.statusEffects = new ArrayList<>(owner.method_6026().stream().filter(statusEffect -> !statusEffect.method_5579().method_40226(MawEntities.DRACONIC_OMEN_STATUS_EFFECT_ID)).toList());
        // Must come after the effect copy so the tracked particle list matches it.
        this.updateSwirls();
        this.setScale((float) scale);
    }

    private void updateSwirls() {
        // Only effects passing the first filter contribute a particle. An empty result means the
        // client draws no swirls.
        List<class_2394> list = this.statusEffects.stream().filter(class_1293::method_5581).map(class_1293::method_58148).toList();
        this.field_6011.method_12778(POTION_SWIRLS, list);
    }

    private void setScale(float scale) {
        this.field_6011.method_12778(BREATH_SIZE_SCALE, scale);
    }

    private float getScale() {
        return this.field_6011.method_12789(BREATH_SIZE_SCALE);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // In NBT, type 9 is a list and 10 a compound, so only a list of compounds is read. Entries
        // that fail to decode are skipped.
        if (nbt.method_10573("active_effects", 9)) {
            class_2499 nbtList = nbt.method_10554("active_effects", 10);

            for (int i = 0; i < nbtList.size(); ++i) {
                class_2487 nbtCompound = nbtList.method_10602(i);
                class_1293 statusEffectInstance = class_1293.method_5583(nbtCompound);
                if (statusEffectInstance != null) {
                    this.statusEffects.add(statusEffectInstance);
                }
            }

            // Refreshes the synced particles, because loading bypasses the constructor that
            // normally does this.
            this.updateSwirls();
        }
        this.setScale(nbt.method_10583("breath_size_scale"));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The key is omitted when there are no effects; method_5749 then simply leaves the list
        // empty.
        if (!this.statusEffects.isEmpty()) {
            class_2499 nbtList = new class_2499();

            for (class_1293 statusEffectInstance : this.statusEffects) {
                nbtList.add(statusEffectInstance.method_5582());
            }

            nbt.method_10566("active_effects", nbtList);
        }
        // Written unconditionally, so a reloaded breath keeps its size.
        nbt.method_10548("breath_size_scale", this.getScale());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Defaults registered here exist before the constructors call setScale and updateSwirls.
        builder.method_56912(POTION_SWIRLS, List.of());
        builder.method_56912(BREATH_SIZE_SCALE, 1.0f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Drag of 4% per tick: this factor alone leaves about 0.96^13 ≈ 0.59 of the speed by the
        // end of the lifetime.
        this.method_18799(this.method_18798().method_1021(0.96));

        // Because method_18377 depends on age, the dimensions must be recalculated on every tick.
        this.method_18382(); // size grows with age

        // Particles and sound run only on the client.
        if (this.method_37908().field_9236) {
            List<class_2394> particles = this.field_6011.method_12789(POTION_SWIRLS);
            // Roughly a 1 in 13 chance per tick to emit one randomly chosen swirl particle,
            // drifting upward at 0.13.
            if (!particles.isEmpty() && this.field_5974.method_43048(13) == 0) {
                this.method_37908().method_8406(class_156.method_32309(particles, this.field_5974), this.method_23322(0.5), this.method_23319(), this.method_23325(0.5), 0.0, 0.13, 0.0);
            }
            class_243 pos = this.method_19538();
            // Plays locally on every client tick at volume 0.5, with pitch between 0.4 and 0.5.
            this.method_37908().method_8486(pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15013, class_3419.field_15248, 0.5F, this.method_59922().method_43057() * 0.1F + 0.4F, false);
        }

        // Passing MAX_AGE is the normal end for a breath that never hits a block.
        if (this.field_6012 > MAX_AGE) {
            this.method_31472();
        }
    }

    @Override
    public double method_7490() {
        // Negative gravity makes the breath rise, faster for larger breaths: scale 2 gives -0.03
        // per tick.
        return 0.015 * -getScale();
    }

    /**
     * Reports burning whenever the entity's water check is false, so the breath counts as on fire
     * except in water.
     */
    public boolean method_5809() {
        return !this.method_5869();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Fire and effects are applied only on the server.
        if (this.method_37908().method_8608()) {
            return;
        }
        class_1297 entity = entityHitResult.method_17782();
        // Evaluates as ((server absent or PvP off) and target is a player) or target is tamed.
        // Such spared targets burn for 13 instead of 20 and are not given harmful effects.
        boolean beNice = (entity.method_37908().method_8503() == null || !entity.method_37908().method_8503().method_3852()) && entity instanceof class_1657 || (entity instanceof class_1321 possiblePet && possiblePet.method_6181());
        if (!entity.method_5753()) {
            entity.method_56073(beNice ? 13 : 20);
        }
        if (entity instanceof class_1309 livingEntity) {
            if (this.statusEffects != null && livingEntity.method_6086() && !livingEntity.method_5753()) { // only things splash potions would reach
                for (class_1293 statusEffect : this.statusEffects) {
                    if (livingEntity.method_6049(statusEffect)) {
                        // Only harmful effects are skipped for spared targets, so a tamed pet
                        // still receives a beneficial effect such as regeneration.
                        if (beNice && statusEffect.method_5579().comp_349().method_18792().equals(class_4081.field_18272)) {
                            continue;
                        }
                        // Each target gets its own copy so targets do not share one duration
                        // countdown; the breath is credited as the source.
                        livingEntity.method_37222(new class_1293(statusEffect), this);
                    }
                }
            }
        }
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        // Size grows quadratically with age. For example, scale 2 gives 2 × 0.05 = 0.1 at age 0,
        // about 0.53 at age 6, and 2 × 1.05 = 2.1 at age 13.
        float agePercent = this.field_6012 / (float) MAX_AGE;
        float size = this.getScale() * ((agePercent * agePercent) + 0.05f);
        return class_4048.method_18384(size, size);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // On the server, hitting a block ends the breath at once; entity hits leave it to the age
        // limit.
        if (!this.method_37908().field_9236 && hitResult.method_17783().equals(class_239.class_240.field_1332)) {
            this.method_31472();
        }
    }

    /**
     * Factory with the (type, world) shape the game uses to construct entities it spawns or loads.
     */
    public static BreathProjectileEntity create(class_1299<? extends class_1682> entityType, class_1937 world) {
        return new BreathProjectileEntity(entityType, world);
    }
}
