// Game stand-in.
package net.minecraft;

public class class_5697<T extends class_1657, M extends class_583<T> & class_3881 & class_3882> extends class_989<T, M> {
    private final class_759 field_38904;

    public class_5697(class_3883<T, M> context, class_759 heldItemRenderer) { super(context, heldItemRenderer); field_38904 = heldItemRenderer; }

    @Override
    public void method_4192(class_1309 entity, class_1799 stack, class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Skips the game's special case for a spyglass held to the head.
        super.method_4192(entity, stack, transformationMode, arm, matrices, vertexConsumers, light);
    }
}
