/*
 * A beneficial effect whose per-tick hook triggers the draconic transformation on the server, but
 * only while the remaining duration is at least 36000 ticks (600 × 60, thirty minutes at 20 ticks
 * per second).
 */
package io.github.melvevex.entity.effect;

import io.github.melvevex.util.MawUtils;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class DraconicOmenStatusEffect extends class_1291 {
    public DraconicOmenStatusEffect() {
        super(class_4081.field_18271, 0xFCFCB3);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (!entity.method_37908().method_8608()) {
            MawUtils.applyDraconicTf(entity);
        }
        // Returning true keeps the effect active.
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration >= 600 * 60;
    }
}
