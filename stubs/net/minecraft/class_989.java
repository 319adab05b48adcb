// Game stand-in.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> {
    private final class_3883<T, M> field_17155;
    private final class_759 field_38901;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) { field_17155 = context; field_38901 = heldItemRenderer; }

    public M method_17165() { return field_17155.method_4038(); }

    /**
     * Unlike the game, skips the empty-stack check and arm pose transforms.
     */
    public void method_4192(class_1309 entity, class_1799 stack, class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        field_38901.method_3233(entity, stack, transformationMode, arm == class_1306.field_6182, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
