// Game stand-in.
package net.minecraft;

public class class_1702 {
    public int field_7756 = 20;

    /**
     * Ignores saturation, which the game also adds.
     */
    public void method_7585(int nutrition, float saturationModifier) { field_7756 = Math.min(field_7756 + nutrition, 20); }
    public void method_7579(class_4174 food) { method_7585(food.comp_2491(), 0); }
    public boolean method_7587() { return field_7756 < 20; }
}
