/*
 * Holds the draconic omen effect and the breath projectile's 0.25 by 0.25 entity type, each built
 * once when the class loads. register() then adds them to the status-effect and entity-type
 * registries under the mod namespace.
 */
package io.github.melvevex.entity;

import io.github.melvevex.MagnificentMaw;
import io.github.melvevex.entity.effect.DraconicOmenStatusEffect;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MawEntities {
    /**
     * MawUtils finds the registered effect by this same id, so every omen lookup and removal
     * depends on register() using it.
     */
    public static final class_2960 DRACONIC_OMEN_STATUS_EFFECT_ID = class_2960.method_60655(MagnificentMaw.MOD_ID, "draconic_omen");
    public static final DraconicOmenStatusEffect DRACONIC_OMEN_STATUS_EFFECT = new DraconicOmenStatusEffect();

    public static final class_1299<BreathProjectileEntity> BREATH_PROJECTILE_TYPE = class_1299.class_1300.<BreathProjectileEntity>method_5903(BreathProjectileEntity::create, class_1311.field_17715)
            .method_17687(0.25F, 0.25F).method_5905("breath_projectile");

    public static void register() {
        class_2378.method_10230(class_7923.field_41174, DRACONIC_OMEN_STATUS_EFFECT_ID, DRACONIC_OMEN_STATUS_EFFECT);
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(MagnificentMaw.MOD_ID, "breath_projectile"), BREATH_PROJECTILE_TYPE);
    }
}
