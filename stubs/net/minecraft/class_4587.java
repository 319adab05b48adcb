// Game stand-in.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Keeps only position matrices, without the normal matrix the game also tracks.
     */
    final Deque<Matrix4f> field_20898 = new ArrayDeque<>();

    public class_4587() { field_20898.add(new Matrix4f()); }

    public void method_22903() { field_20898.addLast(new Matrix4f(field_20898.getLast())); }
    public void method_22909() { field_20898.removeLast(); }
    public void method_22904(double x, double y, double z) { field_20898.getLast().translate((float) x, (float) y, (float) z); }
    public void method_22907(Quaternionf quaternion) { field_20898.getLast().rotate(quaternion); }
}
