// Game stand-in.
package net.minecraft;

public record class_6880<T>(T comp_349, class_2960 id) {
    public static <T> class_6880<T> method_40223(T value) { return new class_6880<>(value, null); }
    public boolean method_40226(class_2960 id) { return id.equals(this.id); }
}
