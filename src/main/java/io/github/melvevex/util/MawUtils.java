/*
 * Static helpers over the MawBearer flags and the draconic omen effect. The flag methods cast
 * their entity to MawBearer, so they throw on any class that lacks the interface. The omen is
 * fetched from the status-effect registry by the id from MawEntities, and fuel counts as present
 * when either the fuelled flag or the transformation is set.
 */
package io.github.melvevex.util;

import io.github.melvevex.entity.MawEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class MawUtils {
    /**
     * Only sets the flag. Any omen the entity has stays, as the breathing test's transformed
     * player shows, unlike in stripDraconicTf.
     */
    public static void applyDraconicTf(class_1309 entity) {
        ((MawBearer) entity).magnificent_maw$setMetamorphosized(true);
    }

    public static boolean isDraconicTfed(class_1309 entity) {
        return ((MawBearer) entity).magnificent_maw$isMetamorphosized();
    }

    // Also removes the omen, or its next tick would transform the entity again.
    public static void stripDraconicTf(class_1309 entity) {
        ((MawBearer) entity).magnificent_maw$setMetamorphosized(false);
        consumeDraconicOmen(entity);
    }

    public static boolean canBreathe(class_1309 entity) {
        return !entity.method_5869();
    }

    // Removes the omen and returns whether there was one to spend.
    public static boolean consumeDraconicOmen(class_1309 entity) {
        // Gives false without touching the entity when the omen is not registered yet, for example
        // before MawEntities.register has run.
        class_6880<class_1291> draconicOmenEntry = getDraconicOmenEntry(entity.method_37908());
        return draconicOmenEntry != null && entity.method_6016(draconicOmenEntry);
    }

    /**
     * Gives null rather than throwing when the id is missing, so callers must check the result.
     */
    public static class_6880<class_1291> getDraconicOmenEntry(class_1937 world) {
        return class_7923.field_41174.method_55841(MawEntities.DRACONIC_OMEN_STATUS_EFFECT_ID).orElse(null);
    }

    public static boolean isHoldingIgnition(class_1309 entity, class_1268 hand) {
        class_1792 item = entity.method_5998(hand).method_7909();
        // Compares the item in the given hand by identity with two fixed items. The test shows
        // that using one of them switches breathing off.
        return item == class_1802.field_8884 || item == class_1802.field_8814;
    }

    public static boolean isFuelled(class_1309 entity) {
        // A transformed entity counts as fuelled even with the flag false, so stripDraconicTf can
        // end fuel too.
        return ((MawBearer) entity).magnificent_maw$isFuelled() || isDraconicTfed(entity);
    }
}
