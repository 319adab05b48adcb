/*
 * Overrides the arm pose for one hand of a rendered player in two cases: while swallowing a tagged
 * item, and while breathing with an ignition item in hand and fuel available.
 */
package io.github.melvevex.mixin.client;

import io.github.melvevex.MagnificentMaw;
import io.github.melvevex.util.MawBearer;
import io.github.melvevex.util.MawUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class MawPosesPlayerEntityRendererMixin {
    /**
     * Runs before vanilla picks a pose. Empty hands, and cases that match neither branch, leave
     * the vanilla pose in place.
     */
    @Inject(at = @At("HEAD"), method = "getArmPose", cancellable = true)
    private static void getArmPose(class_742 player, class_1268 hand, CallbackInfoReturnable<class_572.class_573> cir) {
        class_1799 itemStack = player.method_5998(hand);
        if (!itemStack.method_7960()) {
            // A swallow in progress is recognised by three things: this is the active hand, some
            // use time remains, and the max use time equals the marker constant. If all three
            // match but the item is not tagged, the breathing branch is skipped and vanilla
            // decides the pose.
            if (player.method_6058() == hand && player.method_6014() > 0 && itemStack.method_7935(player) == MagnificentMaw.TOTALLY_UNIQUE_TO_SWALLOWABLE_USE_TIME) {
                if (itemStack.method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE)) {
                    cir.setReturnValue(class_572.class_573.field_39071); // the item itself is placed by the renderItem mixin
                }
            } else if (player instanceof MawBearer mawBearer
                    && mawBearer.magnificent_maw$isBreathing() && MawUtils.isHoldingIgnition(player, hand) && MawUtils.isFuelled(player)
            ) {
                cir.setReturnValue(class_572.class_573.field_39071);
            }
        }
    }
}
