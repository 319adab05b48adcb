/*
 * Lets stacks in the swallowable tag be eaten, and lets ignition items switch breathing on and
 * off, by changing how every item is used, finished, timed and animated. Using a tagged item
 * starts consuming it. The use time returned here marks the stack for the client renderers, which
 * compare against the same constant. Finishing looks up a chomp recipe for the stack to get its
 * food values and its leftover item.
 */
package io.github.melvevex.mixin;

import io.github.melvevex.MagnificentMaw;
import io.github.melvevex.item.ChompRecipe;
import io.github.melvevex.item.MawItems;
import io.github.melvevex.util.MawBearer;
import io.github.melvevex.util.MawUtils;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_4174;
import net.minecraft.class_5328;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ChompableItemMixin {
    /**
     * Runs after the item's normal use logic, so breathing is toggled whatever that result is. For
     * tagged stacks the result is then replaced so the held item starts being consumed.
     */
    @Inject(at = @At("TAIL"), method = "use", cancellable = true)
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // Using an ignition item toggles breathing, on the server side.
        if (!world.field_9236 && MawUtils.isHoldingIgnition(user, hand) && user instanceof MawBearer mawBearer) {
            mawBearer.magnificent_maw$setBreathing(!mawBearer.magnificent_maw$isBreathing());
        }
        // A tagged stack is consumed only when the user passes this check; otherwise the item's
        // own use result stands.
        if (user.method_7332(false)) {
            if (user.method_5998(hand).method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE)) {
                cir.setReturnValue(class_5328.method_29282(world, user, hand));
            }
        }
    }

    /**
     * Runs before the normal finish logic. When no chomp recipe matches, nothing is set and the
     * item finishes as usual.
     */
    @Inject(at = @At("HEAD"), method = "finishUsing", cancellable = true)
    public void finishUsing(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        if (stack.method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE)) {
            Optional<class_8786<ChompRecipe>> recipeOptional = world.method_8433().method_8132(MawItems.CHOMP_RECIPE_TYPE, new class_9696(stack), world);
            if (recipeOptional.isPresent()) {
                ChompRecipe recipe = recipeOptional.get().comp_1933();
                class_4174 foodComponent = recipe.getFoodComponent(stack);

                if (user instanceof class_1657 player && !player.method_56992()) {
                    // The leftover is built before eating, while the stack still has its count.
                    class_1799 leftoverStack = stack.method_56701(recipe.getResultItem(), 1);
                    // With one item left, eating empties the stack, so the leftover is returned in
                    // its place. Example: a count of 3 eats one and sends the leftover to the
                    // inventory, while a count of 1 hands the leftover back directly.
                    if (stack.method_7947() == 1) {
                        user.method_18866(world, stack, foodComponent);
                        cir.setReturnValue(leftoverStack);
                        return;
                    }
                    // The leftover is inserted on the server only, so it is not added twice.
                    if (!player.method_37908().method_8608()) {
                        player.method_31548().method_7394(leftoverStack);
                    }
                }

                // Entities that are not players, and players that fail the check above, only eat
                // and get no leftover.
                cir.setReturnValue(user.method_18866(world, stack, foodComponent));
            }
        }
    }

    /**
     * The constant use time also acts as a marker: the client renderers detect a swallow in
     * progress by comparing the max use time against it.
     */
    @Inject(at = @At("TAIL"), method = "getMaxUseTime", cancellable = true)
    public void getMaxUseTime(class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> cir) {
        if (stack.method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE)) {
            cir.setReturnValue(MagnificentMaw.TOTALLY_UNIQUE_TO_SWALLOWABLE_USE_TIME);
        }
    }

    @Inject(at = @At("TAIL"), method = "getUseAction", cancellable = true)
    public void getUseAction(class_1799 stack, CallbackInfoReturnable<class_1839> cir) {
        if (stack.method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE)) {
            cir.setReturnValue(class_1839.field_8950);
        }
    }
}
