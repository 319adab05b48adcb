// Game stand-in.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15013 = new class_3414(), field_15075 = new class_3414(), field_50103 = new class_3414();
}
