/*
 * Replaces held-item rendering for a player in the middle of a swallow, drawing the item from the
 * head model instead of the hand. It detects the swallow the same way the arm-pose mixin does. It
 * then rotates by the clamped pitch, translates by the fraction of use time remaining, and cancels
 * vanilla rendering for that item.
 */
package io.github.melvevex.mixin.client;

import io.github.melvevex.MagnificentMaw;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5697;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_5697.class)
public abstract class SwordSwallowingRendererMixin<T extends class_1657, M extends class_583<T> & class_3881 & class_3882> extends class_989<T, M> {
    /**
     * The held-item renderer used to draw the swallowed stack; it is assigned in the constructor
     * because a final field must be set there.
     */
    @Shadow @Final @Mutable private final class_759 field_38904;

    public SwordSwallowingRendererMixin(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context, heldItemRenderer);
        this.field_38904 = heldItemRenderer;
    }

    @Inject(at = @At("HEAD"), method = "renderItem", cancellable = true)
    private void renderItem(class_1309 entity, class_1799 stack, class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // The stack must be the exact instance in use, not an equal copy, and some use time must
        // remain.
        if (stack.method_31573(MagnificentMaw.SWORDLY_SWALLOWABLE) && entity.method_6030() == stack
                && entity.method_6014() > 0
                && stack.method_7935(entity) == MagnificentMaw.TOTALLY_UNIQUE_TO_SWALLOWABLE_USE_TIME
        ) {
            // render the swallowed item relative to the head instead of the hand

            matrices.method_22903();
            // The left arm gives a sign of 1 and the right arm -1, which mirrors both the Y
            // rotation and the X offset.
            boolean lefty = arm == class_1306.field_6182;
            int handedSign = lefty ? 1 : -1;

            // clamp pitch to +-75 degrees, keeping the excess separately
            float pitchPercent = entity.method_36455();
            // Example: pitch 85 clamps to 75, leaving 10 degrees in pitchExcess, and pitchPercent
            // becomes 75/90, about 0.83.
            pitchPercent = pitchPercent > 0 ? Math.min(pitchPercent, 75) : Math.max(pitchPercent, -75);
            float pitchExcess = entity.method_36455() - pitchPercent;
            pitchPercent /= 90F;

            // The head's rotation is applied first, so the rotations that follow are relative to
            // the head.
            this.method_17165().method_2838().method_22703(matrices);

            // actual rotations
            matrices.method_22907(class_7833.field_40714.rotationDegrees(112.5F - (pitchPercent * 22.5F) - pitchExcess));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(handedSign * 90F));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(0));

            // fraction of use time remaining, for the offsets below
            float prcRemaining = (float) entity.method_6014() / MagnificentMaw.TOTALLY_UNIQUE_TO_SWALLOWABLE_USE_TIME;
            // slide the item down as it is swallowed
            matrices.method_22904(handedSign * ((2F - pitchPercent) * -0.075), -0.625 - (prcRemaining * 0.375), prcRemaining * 0.0875);

            this.field_38904.method_3233(entity, stack, transformationMode, lefty, matrices, vertexConsumers, light);
            // The pop balances the push above and must come before cancelling, which skips the
            // vanilla hand rendering for this item.
            matrices.method_22909();
            ci.cancel();
        }
    }
}
