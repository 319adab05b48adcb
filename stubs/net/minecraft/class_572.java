// Game stand-in.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> implements class_3881, class_3882 {
    public final class_630 field_3398 = new class_630();

    public class_630 method_2838() { return field_3398; }

    /**
     * Lists only three of the game's arm poses.
     */
    public enum class_573 { field_3409, field_3410, field_39071 }
}
