// Game stand-in.
package net.minecraft;

import org.joml.Matrix4f;

public class class_759 {
    public Matrix4f lastMatrix;

    public void method_3233(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Unlike the game, this draws nothing and only copies the top matrix.
        lastMatrix = new Matrix4f(matrices.field_20898.getLast());
    }
}
