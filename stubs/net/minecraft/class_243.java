// Game stand-in.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }

    public class_243 method_49272(class_5819 random, float multiplier) {
        return method_1019(new class_243(random.method_43057() - 0.5F, random.method_43057() - 0.5F, random.method_43057() - 0.5F).method_1021(multiplier));
    }
}
