/*
 * A drinkable vial that, when a 16-tick drink finishes, either feeds a player who is already
 * transformed or stacks one more minute of the draconic omen onto the drinker. Use begins through
 * the standard held-item consumption, and method_7861 runs when the drink completes. The tooltip
 * previews the omen with the same 1200-tick duration.
 */
package io.github.melvevex.item;

import io.github.melvevex.entity.MawEntities;
import io.github.melvevex.util.MawUtils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_6880;

public class CuriousVialItem extends class_1792 {

    public CuriousVialItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_3222 serverPlayerEntity) {
            // The advancement trigger and use statistic apply only to server-side players.
            class_174.field_1198.method_8821(serverPlayerEntity, stack);
            serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }

        if (!world.field_9236) {
            // Non-players who are already transformed fall to the else branch and still gain omen
            // time.
            if (MawUtils.isDraconicTfed(user) && user instanceof class_1657 player) {
                // Transformed players get 1 hunger point and a 1.3 saturation modifier instead of
                // more omen.
                player.method_7344().method_7585(1, 1.3f);
            } else {
                class_6880<class_1291> draconicOmenEntry = MawUtils.getDraconicOmenEntry(user.method_37908());
                class_1293 effectInstance = user.method_6112(draconicOmenEntry);
                // Adds to whatever time remains: 600 ticks left becomes 1800, so repeated drinks
                // extend the effect rather than reset it.
                int currentDuration = effectInstance == null ? 0 : effectInstance.method_5584();
                // Amplifier 0, not ambient, particles hidden, icon shown.
                user.method_6092(new class_1293(draconicOmenEntry, 20 * 60 + currentDuration, 0, false, false, true));
            }
            class_243 pos = user.method_19538();
            // A null excluded player means every nearby player hears the sound, including the
            // drinker.
            world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_50103, user.method_5634(), 1f, 1f);
        }

        // Runs on both sides, and the same stack is returned, reduced by one wherever the
        // decrement applies.
        stack.method_57008(1, user);

        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 16;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        class_1844.method_8065(List.of(new class_1293(class_6880.method_40223(MawEntities.DRACONIC_OMEN_STATUS_EFFECT), 1200, 0, false, false, true)), tooltip::add, 1.0f, context.method_59531());
    }
}
