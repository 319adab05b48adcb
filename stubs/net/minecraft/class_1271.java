// Game stand-in.
package net.minecraft;

/**
 * Holds only the value, not the game's result kind.
 */
public record class_1271<T>(T method_5466) {
    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>(value); }
}
