// Game stand-in.
package net.minecraft;

import org.joml.Quaternionf;

public final class class_630 {
    public float field_3654;

    /**
     * Applies only pitch, without the pivot or other angles.
     */
    public void method_22703(class_4587 matrices) { matrices.method_22907(new Quaternionf().rotationX(field_3654)); }
}
