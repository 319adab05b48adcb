// Game stand-in.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> field_5896;
    private int field_5895;
    private final int field_5893;
    private final boolean showParticles;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        // ambient and showIcon are dropped; the game's instance stores both.
        field_5896 = type; field_5895 = duration; field_5893 = amplifier; this.showParticles = showParticles;
    }

    public class_1293(class_1293 that) { this(that.field_5896, that.field_5895, that.field_5893, false, that.showParticles, true); }

    public class_6880<class_1291> method_5579() { return field_5896; }
    public int method_5584() { return field_5895; }
    public boolean method_5581() { return showParticles; }
    public class_2394 method_58148() { return new class_2394("entity_effect", field_5896.comp_349().field_5886); }

    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        // The duration only falls while above zero. An infinite duration of -1 therefore returns
        // false at once, where the game keeps it running.
        if (field_5895 > 0 && field_5896.comp_349().method_5552(field_5895--, field_5893)) {
            field_5896.comp_349().method_5572(entity, field_5893);
        }
        return field_5895 > 0;
    }

    public class_2520 method_5582() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", String.valueOf(field_5896.id()));
        nbt.method_10569("duration", field_5895);
        nbt.method_10569("amplifier", field_5893);
        nbt.method_10556("show_particles", showParticles);
        return nbt;
    }

    public static class_1293 method_5583(class_2487 nbt) {
        return class_7923.field_41174.method_55841(class_2960.method_60654(nbt.method_10558("id")))
                .map(type -> new class_1293(type, nbt.method_10550("duration"), nbt.method_10550("amplifier"), false, nbt.method_10577("show_particles"), true)).orElse(null);
    }
}
