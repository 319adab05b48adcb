// Game stand-in.
package net.minecraft;

public class class_1291 {
    private final class_4081 field_18270;
    final int field_5886;

    protected class_1291(class_4081 category, int color) { field_18270 = category; field_5886 = color; }

    public class_4081 method_18792() { return field_18270; }
    public boolean method_5552(int duration, int amplifier) { return false; }
    public boolean method_5572(class_1309 entity, int amplifier) { return true; }
}
